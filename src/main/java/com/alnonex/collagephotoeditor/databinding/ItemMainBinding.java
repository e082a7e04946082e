package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Typed holder for the views of the item_main layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemMainBinding extends LayoutBinding {
    public final ImageView ivImage;
    public final TextView tvTitles;
    protected ItemMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivImage, TextView tvTitles) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvTitles = tvTitles;
    }
}
