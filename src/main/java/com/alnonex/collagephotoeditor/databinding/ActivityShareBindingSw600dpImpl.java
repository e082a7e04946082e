package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_share: the same views as the default layout. */
public class ActivityShareBindingSw600dpImpl extends ActivityShareBindingImpl {
    public ActivityShareBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
