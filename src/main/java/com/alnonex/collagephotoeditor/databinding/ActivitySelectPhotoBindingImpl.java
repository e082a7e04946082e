/*
 * Finds the photo picker's five views by id in the inflated root, casts them to their types, hands
 * them to ActivitySelectPhotoBinding, and records this binding on the root.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.customview.CustomTextView;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        // The layout id is frame_container while the field is frameContainer; slot 3 ties the two
        // together.
        sViewsWithIds.put(R.id.frame_container, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
    }
    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, because the ids fill slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: frameContainer from slot 3 comes first,
        // ahead of ivBack from slot 1. tvDone from slot 5 comes last.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (ImageView) bindings[1],
                (CustomTextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
