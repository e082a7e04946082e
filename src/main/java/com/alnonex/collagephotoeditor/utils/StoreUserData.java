/*
 * Reads and writes single settings in a private preferences file named after the package, so any
 * Context of the app reaches the same file.
 */
package com.alnonex.collagephotoeditor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class StoreUserData {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void saveIntValue(Context context, String key, int value) {
        // apply() returns before the disk write finishes and reports no failure; reads in the same
        // process already see the new value.
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void saveBooleanValue(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void saveStringValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
