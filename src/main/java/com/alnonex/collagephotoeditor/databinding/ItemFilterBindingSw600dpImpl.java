package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_filter: the same views as the default layout. */
public class ItemFilterBindingSw600dpImpl extends ItemFilterBindingImpl {
    public ItemFilterBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
