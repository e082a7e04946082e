package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Typed holder for the views of the activity_splash layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivitySplashBinding extends LayoutBinding {
    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
