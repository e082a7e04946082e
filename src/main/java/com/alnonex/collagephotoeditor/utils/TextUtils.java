/*
 * Caches typefaces by asset path in a static map, so each font file is read from assets once per
 * process.
 */
package com.alnonex.collagephotoeditor.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TextUtils {
    /**
     * Entries are never removed, so a loaded font stays for the life of the process.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /** The typeface of the font file at assetPath (e.g. "font/x.ttf"), loaded once. */
    public static Typeface loadTypeface(Context context, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            typefaces.put(assetPath, typeface);
        }
        return typeface;
    }
}
