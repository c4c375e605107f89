/*
 * Feeds the font picker. setItems swaps in a list of FontItem, getFont gives callers the typed
 * item while getItem serves the untyped adapter contract, and getView draws each row's sample text
 * in its own font beside the font's file name.
 */
package com.quanotra.digitalclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanotra.digitalclock.model.FontItem;
import com.quanotra.digitalclock.util.FontUtils;
import com.quanotra.natureclock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the font picker: the sample text in each font beside the font's file name.
 */
public class FontAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Empty until setItems runs; the caller's list is held as is.
	 */
	private List<FontItem> items = new ArrayList<FontItem>();

	public FontAdapter(Context context) {
		this.context = context;
	}

	public void setItems(List<FontItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * Typed access for callers. getItem wraps it, and both throw for a position outside the list.
	 */
	public FontItem getFont(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getFont(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused, and the sample, its typeface and the name are all reset below.
		View row = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.row_font, parent, false);
		FontItem item = getFont(position);
		TextView sample = (TextView) row.findViewById(R.id.txt_sample);
		sample.setText(item.sample);
		// FontUtils keeps each loaded typeface by file name, so scrolling back to a row reuses the
		// face instead of reading the asset again.
		sample.setTypeface(FontUtils.getTypeface(context, item.fileName));
		((TextView) row.findViewById(R.id.txt_name)).setText(item.fileName);
		return row;
	}
}
