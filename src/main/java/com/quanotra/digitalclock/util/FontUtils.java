package com.quanotra.digitalclock.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the font files under assets/fonts.
 */
public class FontUtils {
	public static final String FONTS_DIR = "fonts";
	static final String DEFAULT_FONT = "default.ttf";
	static final String FALLBACK_FONT = "DejaVuSerif.ttf";

	/**
	 * The wallpaper asks for its fonts several times a frame, so each face is loaded once.
	 */
	private static final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

	public static Typeface getTypeface(Context context, String name) {
		Typeface typeface = typefaces.get(name);
		if (typeface == null) {
			typeface = loadFont(context, name);
			typefaces.put(name, typeface);
		}
		return typeface;
	}

	public static Typeface loadFont(Context context, String name) {
		return Typeface.createFromAsset(context.getAssets(), FONTS_DIR + "/" + name);
	}

	public static Typeface loadDefaultFont(Context context) {
		return getTypeface(context, DEFAULT_FONT);
	}

	public static Typeface loadFallbackFont(Context context) {
		return getTypeface(context, FALLBACK_FONT);
	}
}
