package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_photocollage: the same views as the default layout. */
public class ActivityPhotocollageBindingSw600dpImpl extends ActivityPhotocollageBindingImpl {
    public ActivityPhotocollageBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
