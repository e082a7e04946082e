package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Typed holder for the views of the fragment_gallery_album layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentGalleryAlbumBinding extends LayoutBinding {
    public final ProgressBar progressBar;
    public final RecyclerView rvGalleryAlbum;
    protected FragmentGalleryAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView rvGalleryAlbum) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.rvGalleryAlbum = rvGalleryAlbum;
    }
}
