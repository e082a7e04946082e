package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of fragment_select_gallery_photo: the same views as the default layout. */
public class FragmentSelectGalleryPhotoBindingSw600dpImpl extends FragmentSelectGalleryPhotoBindingImpl {
    public FragmentSelectGalleryPhotoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
