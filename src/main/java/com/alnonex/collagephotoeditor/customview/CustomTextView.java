/*
 * Sets the app's title font on a TextView as soon as it is built, through TextUtils.loadTypeface
 * with the view's context.
 */
package com.alnonex.collagephotoeditor.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.utils.TextUtils;

/**
 * A TextView in the app's title font.
 */
public class CustomTextView extends TextView {
    private static final String TITLE_FONT = "font/DejaVuSerifCondensed-Bold.ttf";

    /**
     * Only this two-argument constructor exists, so the view can be inflated from layout XML; the
     * font is set after super has applied the layout's attributes.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TextUtils.loadTypeface(context, TITLE_FONT));
    }
}
