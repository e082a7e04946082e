/*
 * Binds the default activity_display layout, placing its views into the fields of
 * ActivityDisplayBinding. The layout has no variables or expressions. The constructor runs
 * mapBindings once over the view tree, hands the found views to the superclass, tags the root and
 * calls invalidateAll. One long, mDirtyFlags, is guarded by synchronizing on this and records
 * whether a rebind is pending. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.customview.CustomTextView;
import com.alnonex.collagephotoeditor.gridpagersnaphelper.CirclePageIndicator;

public class ActivityDisplayBindingImpl extends ActivityDisplayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.circularIndicator, 4);
        sViewsWithIds.put(R.id.rvDisplay, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    public ActivityDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast depends on the slot numbers above. A view of another type under one of these
        // ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (CirclePageIndicator) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the view, so a
        // later bind on the same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout declares no variables. Any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
