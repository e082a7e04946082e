package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Typed holder for the views of the item_gallery_album layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemGalleryAlbumBinding extends LayoutBinding {
    public final TextView descriptionView;
    public final TextView itemCountView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    protected ItemGalleryAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView descriptionView, TextView itemCountView, ImageView thumbnailView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.itemCountView = itemCountView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
    }
}
