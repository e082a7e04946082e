package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of fragment_gallery_album: the same views as the default layout. */
public class FragmentGalleryAlbumBindingSw600dpImpl extends FragmentGalleryAlbumBindingImpl {
    public FragmentGalleryAlbumBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
