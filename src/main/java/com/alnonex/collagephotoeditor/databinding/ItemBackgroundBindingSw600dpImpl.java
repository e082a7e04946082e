package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_background: the same views as the default layout. */
public class ItemBackgroundBindingSw600dpImpl extends ItemBackgroundBindingImpl {
    public ItemBackgroundBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
