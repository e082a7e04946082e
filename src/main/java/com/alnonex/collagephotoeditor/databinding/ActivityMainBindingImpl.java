/*
 * Looks up the three home-screen buttons by id in the inflated root, passes them to
 * ActivityMainBinding, and records this binding on the root.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alnonex.collagephotoeditor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnCollage, 1);
        sViewsWithIds.put(R.id.btnFrames, 2);
        sViewsWithIds.put(R.id.btnEditor, 3);
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the ids use slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnEditor sits in slot 3 but is passed second, because the parent takes the buttons in
        // the order collage, editor, frames, while the ids are listed as collage, frames, editor.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
