/*
 * Finds the preview image of a horizontal template item by id and hands it to the abstract holder.
 * The public constructor performs the lookup; the private one casts, tags the root and then calls
 * invalidateAll.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.R;

public class ItemPreviewTemplateHorBindingImpl extends ItemPreviewTemplateHorBinding {
    /**
     * One entry at slot 1, which is why mapBindings receives 2. The table is shared by all
     * instances.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPreview, 1);
    }
    public ItemPreviewTemplateHorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemPreviewTemplateHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing preview view leaves the field null; a non-ImageView at slot 1 throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
