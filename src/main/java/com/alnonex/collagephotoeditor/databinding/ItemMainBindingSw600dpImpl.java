package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_main: the same views as the default layout. */
public class ItemMainBindingSw600dpImpl extends ItemMainBindingImpl {
    public ItemMainBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
