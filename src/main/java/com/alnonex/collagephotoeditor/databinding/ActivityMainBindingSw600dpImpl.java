package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_main: the same views as the default layout. */
public class ActivityMainBindingSw600dpImpl extends ActivityMainBindingImpl {
    public ActivityMainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
