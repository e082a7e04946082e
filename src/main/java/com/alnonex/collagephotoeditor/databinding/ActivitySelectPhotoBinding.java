/*
 * Holds the photo picker screen's five views that have ids: a container FrameLayout, a back
 * ImageView, a title CustomTextView, and the count and done TextViews. A subclass supplies all
 * five through one call to the constructor.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.customview.CustomTextView;

/**
 * Typed holder for the views of the activity_select_photo layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivitySelectPhotoBinding extends LayoutBinding {
    public final FrameLayout frameContainer;
    public final ImageView ivBack;
    /**
     * A CustomTextView, so the title font is set in its own constructor, after the layout's
     * attributes are read.
     */
    public final CustomTextView ivTitle;
    public final TextView tvCount;
    public final TextView tvDone;
    /**
     * After the first three arguments, the order is frameContainer, ivBack, ivTitle, tvCount,
     * tvDone, and each value goes to the field of the same name.
     */
    protected ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ImageView ivBack, CustomTextView ivTitle, TextView tvCount, TextView tvDone) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.tvCount = tvCount;
        this.tvDone = tvDone;
    }
}
