package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_splash: the same views as the default layout. */
public class ActivitySplashBindingSw600dpImpl extends ActivitySplashBindingImpl {
    public ActivitySplashBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
