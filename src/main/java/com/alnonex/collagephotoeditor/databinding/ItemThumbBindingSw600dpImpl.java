package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_thumb: the same views as the default layout. */
public class ItemThumbBindingSw600dpImpl extends ItemThumbBindingImpl {
    public ItemThumbBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
