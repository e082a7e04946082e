package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_select_photo: the same views as the default layout. */
public class ActivitySelectPhotoBindingSw600dpImpl extends ActivitySelectPhotoBindingImpl {
    public ActivitySelectPhotoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
