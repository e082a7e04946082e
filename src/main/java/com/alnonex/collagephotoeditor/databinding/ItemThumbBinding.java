package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed holder for the views of the item_thumb layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemThumbBinding extends LayoutBinding {
    public final ImageView ivThumb;
    protected ItemThumbBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivThumb) {
        super(bindingComponent, root, localFieldCount);
        this.ivThumb = ivThumb;
    }
}
