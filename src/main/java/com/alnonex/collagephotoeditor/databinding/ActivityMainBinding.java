package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

/**
 * Typed holder for the views of the activity_main layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityMainBinding extends LayoutBinding {
    public final TextView btnCollage;
    public final TextView btnEditor;
    public final TextView btnFrames;
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnCollage, TextView btnEditor, TextView btnFrames) {
        super(bindingComponent, root, localFieldCount);
        this.btnCollage = btnCollage;
        this.btnEditor = btnEditor;
        this.btnFrames = btnFrames;
    }
}
