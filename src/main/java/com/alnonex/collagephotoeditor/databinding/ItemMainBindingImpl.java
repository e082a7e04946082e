/*
 * Resolves the image and title of a main list item by id and passes them, cast, to the abstract
 * holder. The lookup runs in the public constructor, then the views are stored, the root is tagged
 * and invalidateAll is called.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.R;

public class ItemMainBindingImpl extends ItemMainBinding {
    /**
     * ivImage takes slot 1 and tvTitles slot 2, so the count given to mapBindings is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitles, 2);
    }
    public ItemMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches parameter order here. Unlike the album item, a swap would throw
        // ClassCastException, because the two types differ.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
