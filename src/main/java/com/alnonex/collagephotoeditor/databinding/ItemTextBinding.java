package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Typed holder for the views of the item_text layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemTextBinding extends LayoutBinding {
    public final TextView tvTextFont;
    protected ItemTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvTextFont) {
        super(bindingComponent, root, localFieldCount);
        this.tvTextFont = tvTextFont;
    }
}
