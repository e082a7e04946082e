/*
 * Resolves the progress bar and album list of the gallery album screen by id and passes them,
 * cast, to the abstract holder. The public constructor does the lookup; the private one stores the
 * views, tags the root and calls invalidateAll.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.alnonex.collagephotoeditor.R;

public class FragmentGalleryAlbumBindingImpl extends FragmentGalleryAlbumBinding {
    /**
     * Shared by all instances. The count 3 passed to mapBindings below is one more than its
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.rvGalleryAlbum, 2);
    }
    public FragmentGalleryAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGalleryAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, 1 then 2. A null slot gives a null field (casting
        // null is allowed), and a view of another type throws ClassCastException.
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[2]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
