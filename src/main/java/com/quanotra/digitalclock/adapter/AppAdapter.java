/*
 * Feeds the sliding-menu list. setItems replaces the whole list and tells the view to refresh,
 * getView fills a row_app row with each item's icon and name, and the menu click listeners read
 * rows back through the typed getItem.
 */
package com.quanotra.digitalclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanotra.digitalclock.model.AppItem;
import com.quanotra.natureclock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the sliding menu: each app's icon and name.
 */
public class AppAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Starts empty, so getCount is 0 until setItems runs.
	 */
	private List<AppItem> items = new ArrayList<AppItem>();

	public AppAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<AppItem> items) {
		// Holds the caller's list object itself rather than a copy of it.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public AppItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when setItems reorders the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the recycled row when the list offers one and inflates row_app otherwise; both
		// child views are overwritten below either way.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.row_app, parent, false);
		AppItem item = getItem(position);
		((ImageView) row.findViewById(R.id.img_icon)).setImageResource(item.icon);
		((TextView) row.findViewById(R.id.txt_name)).setText(item.name);
		return row;
	}
}
