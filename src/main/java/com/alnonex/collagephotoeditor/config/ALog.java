/*
 * Static wrappers that pass a tag and message to Android's debug and info logs.
 */
package com.alnonex.collagephotoeditor.config;

import android.util.Log;

/**
 * The app's log calls.
 */
public class ALog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
