package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_color: the same views as the default layout. */
public class ItemColorBindingSw600dpImpl extends ItemColorBindingImpl {
    public ItemColorBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
