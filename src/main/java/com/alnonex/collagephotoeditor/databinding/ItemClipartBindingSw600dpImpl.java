package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_clipart: the same views as the default layout. */
public class ItemClipartBindingSw600dpImpl extends ItemClipartBindingImpl {
    public ItemClipartBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
