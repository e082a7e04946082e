/*
 * Finds the template detail views by resource id and hands them, cast to their widget types, to
 * the abstract holder. The public constructor resolves them through mapBindings with the static id
 * table. The private constructor then stores them, tags the root view and calls invalidateAll.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.R;

public class ActivityTemplateDetailBindingImpl extends ActivityTemplateDetailBinding {
    /**
     * Maps each view id to its slot in the bindings array. It is filled once when the class loads
     * and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDone, 2);
        sViewsWithIds.put(R.id.layoutCollage, 3);
        sViewsWithIds.put(R.id.rvTemplate, 4);
        sViewsWithIds.put(R.id.rvBackground, 5);
    }
    public ActivityTemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is one more than the highest slot in sViewsWithIds (5). A new view needs both a
        // new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTemplateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvTemplate sits in slot 4 and rvBackground in slot 5, but the superclass takes
        // rvBackground first, so bindings[5] is read before bindings[4]. Both are RecyclerView, so
        // swapping them would neither fail to compile nor throw; the two fields would just be
        // crossed.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4]);
        // Clears the root view's own tag before setRootTag records this binding on root.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after super has assigned every view field and the root carries this binding's
        // tag.
        invalidateAll();
    }
}
