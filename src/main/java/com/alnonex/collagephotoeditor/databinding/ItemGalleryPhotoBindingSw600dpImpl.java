package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_gallery_photo: the same views as the default layout. */
public class ItemGalleryPhotoBindingSw600dpImpl extends ItemGalleryPhotoBindingImpl {
    public ItemGalleryPhotoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
