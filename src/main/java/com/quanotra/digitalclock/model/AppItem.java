package com.quanotra.digitalclock.model;

/**
 * One app of the sliding menu: its icon, name, description and store package.
 */
public class AppItem {
	public final int icon;
	public final String name;
	public final String desc;
	public final String url;

	public AppItem(int icon, String name, String desc, String url) {
		this.icon = icon;
		this.name = name;
		this.desc = desc;
		this.url = url;
	}
}
