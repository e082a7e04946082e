package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

/**
 * Typed holder for the views of the item_preview_template_hor layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ItemPreviewTemplateHorBinding extends LayoutBinding {
    public final ImageView ivPreview;
    protected ItemPreviewTemplateHorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivPreview) {
        super(bindingComponent, root, localFieldCount);
        this.ivPreview = ivPreview;
    }
}
