/*
 * Wraps the default SharedPreferences in static getters and setters keyed by plain strings. The
 * get overloads pick getString or getInt by the type of the default, and each setter opens its own
 * editor.
 */
package com.quanotra.digitalclock.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings store: the default SharedPreferences, so the activities and the wallpaper
 * service read the same values.
 */
public class PreferenceHelper {

	/**
	 * Looked up on every call rather than kept, so any context can be passed.
	 */
	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return prefs(context).getBoolean(key, defaultValue);
	}

	/**
	 * Throws ClassCastException if the key holds a value of another type.
	 */
	public static int getInt(Context context, String key, int defaultValue) {
		return prefs(context).getInt(key, defaultValue);
	}

	public static String getString(Context context, String key, String defaultValue) {
		return prefs(context).getString(key, defaultValue);
	}

	public static String get(Context context, String key, String defaultValue) {
		return getString(context, key, defaultValue);
	}

	/**
	 * The overload is chosen by the default value: get(ctx, key, 5) reads an int, and get(ctx,
	 * key, "x") reads a String.
	 */
	public static int get(Context context, String key, int defaultValue) {
		return getInt(context, key, defaultValue);
	}

	public static void setBoolean(Context context, String key, boolean value) {
		// apply returns at once and writes to disk in the background, while a read right after
		// still sees the new value in memory.
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static void setInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	public static void setString(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static void remove(Context context, String key) {
		// After removal, the next read returns whatever default the caller passes.
		prefs(context).edit().remove(key).apply();
	}
}
