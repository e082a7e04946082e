package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of activity_template_detail: the same views as the default layout. */
public class ActivityTemplateDetailBindingSw600dpImpl extends ActivityTemplateDetailBindingImpl {
    public ActivityTemplateDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
