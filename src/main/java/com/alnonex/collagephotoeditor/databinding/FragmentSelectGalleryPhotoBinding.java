package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Typed holder for the views of the fragment_select_gallery_photo layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentSelectGalleryPhotoBinding extends LayoutBinding {
    public final RecyclerView rvGalleryPhoto;
    protected FragmentSelectGalleryPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvGalleryPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.rvGalleryPhoto = rvGalleryPhoto;
    }
}
