package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_preview_template_hor: the same views as the default layout. */
public class ItemPreviewTemplateHorBindingSw600dpImpl extends ItemPreviewTemplateHorBindingImpl {
    public ItemPreviewTemplateHorBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
