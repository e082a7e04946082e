package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed holder for the views of the item_filter layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemFilterBinding extends LayoutBinding {
    public final ImageView ivGpuImage;
    protected ItemFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivGpuImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivGpuImage = ivGpuImage;
    }
}
