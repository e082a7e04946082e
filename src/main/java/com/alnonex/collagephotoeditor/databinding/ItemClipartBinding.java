package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed holder for the views of the item_clipart layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemClipartBinding extends LayoutBinding {
    public final ImageView ivImage;
    protected ItemClipartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }
}
