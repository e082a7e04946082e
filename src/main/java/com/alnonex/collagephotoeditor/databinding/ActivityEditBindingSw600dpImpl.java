package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_edit: the same views as the default layout. */
public class ActivityEditBindingSw600dpImpl extends ActivityEditBindingImpl {
    public ActivityEditBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
