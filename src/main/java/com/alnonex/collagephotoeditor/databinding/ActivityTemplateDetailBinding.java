/*
 * Holds the five views of the template detail screen as public fields, so callers reach them
 * without lookups. A concrete subclass finds the views and passes them in through the protected
 * constructor.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Typed holder for the views of the activity_template_detail layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityTemplateDetailBinding extends LayoutBinding {
    public final ImageView ivBack;
    public final ImageView ivDone;
    public final FrameLayout layoutCollage;
    public final RecyclerView rvBackground;
    public final RecyclerView rvTemplate;
    /**
     * The views arrive in alphabetical order of field name, which differs from the slot order the
     * subclass uses. Each argument must therefore be matched by name, not by position.
     */
    protected ActivityTemplateDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivDone, FrameLayout layoutCollage, RecyclerView rvBackground, RecyclerView rvTemplate) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivDone = ivDone;
        this.layoutCollage = layoutCollage;
        this.rvBackground = rvBackground;
        this.rvTemplate = rvTemplate;
    }
}
