package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed holder for the views of the item_gallery_photo layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemGalleryPhotoBinding extends LayoutBinding {
    public final ImageView imageView;
    protected ItemGalleryPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
