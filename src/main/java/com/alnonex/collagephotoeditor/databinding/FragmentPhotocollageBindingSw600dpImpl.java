package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** The sw600dp variant of fragment_photocollage: the same views as the default layout. */
public class FragmentPhotocollageBindingSw600dpImpl extends FragmentPhotocollageBindingImpl {
    public FragmentPhotocollageBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
