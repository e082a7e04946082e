/*
 * Converts dp to pixels by screen density: 10 dp at density 2 gives 20 px.
 */
package com.alnonex.collagephotoeditor.utils;

import android.content.Context;

public class Utils {

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
