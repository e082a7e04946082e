/*
 * Gives typed access to the views of the activity_display layout through Android data binding. The
 * static inflate overloads inflate that layout with DataBindingUtil. The bind overloads attach to
 * a view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The two subclasses shown fill the same six view fields
 * for the default and the sw600dp variants of the layout. Each view field is final and is set once
 * in the constructor.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnonex.collagephotoeditor.R;
import com.alnonex.collagephotoeditor.customview.CustomTextView;
import com.alnonex.collagephotoeditor.gridpagersnaphelper.CirclePageIndicator;

public abstract class ActivityDisplayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final CirclePageIndicator circularIndicator;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CustomTextView ivTitle;
    @NonNull
    public final RecyclerView rvDisplay;
    /**
     * Subclasses pass in the views they have already found in the inflated tree. localFieldCount
     * is how many observable fields the binding watches, and both subclasses pass zero.
     */
    protected ActivityDisplayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout adLayout, CirclePageIndicator circularIndicator, RelativeLayout header, ImageView ivBack, CustomTextView ivTitle, RecyclerView rvDisplay) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.circularIndicator = circularIndicator;
        this.header = header;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.rvDisplay = rvDisplay;
    }
    @NonNull
    public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the new view is not added to
     * it. With true, the inflated layout joins root at once.
     */
    @NonNull
    public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDisplayBinding)DataBindingUtil.<ActivityDisplayBinding>inflate(inflater, com.alnonex.collagephotoeditor.R.layout.activity_display, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root has no container layout params until the
        // caller adds it somewhere.
        return (ActivityDisplayBinding)DataBindingUtil.<ActivityDisplayBinding>inflate(inflater, com.alnonex.collagephotoeditor.R.layout.activity_display, null, false, bindingComponent);
    }
    public static ActivityDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Maps an existing view tree against the activity_display layout id instead of inflating a new
     * one, so the view should come from that layout.
     */
    public static ActivityDisplayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDisplayBinding)bind(bindingComponent, view, com.alnonex.collagephotoeditor.R.layout.activity_display);
    }
}
