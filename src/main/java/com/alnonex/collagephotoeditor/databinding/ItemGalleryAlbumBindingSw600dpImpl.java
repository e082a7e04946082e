package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_gallery_album: the same views as the default layout. */
public class ItemGalleryAlbumBindingSw600dpImpl extends ItemGalleryAlbumBindingImpl {
    public ItemGalleryAlbumBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
