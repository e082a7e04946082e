/*
 * Finds the gallery photo list by id and hands it, cast to RecyclerView, to the abstract holder.
 * Construction runs the lookup, stores the view, tags the root view with this binding and then
 * calls invalidateAll.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.alnonex.collagephotoeditor.R;

public class FragmentSelectGalleryPhotoBindingImpl extends FragmentSelectGalleryPhotoBinding {
    /**
     * Holds one entry, so the count 2 given to mapBindings is one past its only slot. The table is
     * filled once and shared by all instances.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvGalleryPhoto, 1);
    }
    public FragmentSelectGalleryPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentSelectGalleryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing view leaves slot 1 null and the field null; a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
