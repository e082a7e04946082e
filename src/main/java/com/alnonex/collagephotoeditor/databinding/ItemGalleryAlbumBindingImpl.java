/*
 * Binds an album list item: finds its thumbnail and three text views by id and passes them, cast,
 * to the abstract holder. The public constructor does the lookup, and the private one reorders the
 * slots into the holder's parameters, tags the root and calls invalidateAll.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.R;

public class ItemGalleryAlbumBindingImpl extends ItemGalleryAlbumBinding {
    /**
     * Slots 1 to 4 in layout order; the count 5 passed to mapBindings is one past the last.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnailView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.itemCountView, 3);
        sViewsWithIds.put(R.id.descriptionView, 4);
    }
    public ItemGalleryAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemGalleryAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views alphabetically, so the casts read slots 4, 3, 1, 2. Three
        // of them are TextView, so crossing two indices would neither fail to compile nor throw.
        // The wrong text would simply land in the wrong field.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
