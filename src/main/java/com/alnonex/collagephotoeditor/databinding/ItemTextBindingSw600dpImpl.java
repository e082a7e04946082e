package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of item_text: the same views as the default layout. */
public class ItemTextBindingSw600dpImpl extends ItemTextBindingImpl {
    public ItemTextBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
