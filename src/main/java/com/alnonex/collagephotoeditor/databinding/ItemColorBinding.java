package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed holder for the views of the item_color layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemColorBinding extends LayoutBinding {
    public final ImageView ivImage;
    protected ItemColorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }
}
