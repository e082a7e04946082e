/*
 * Holds the share screen's ten views that have ids: a LinearLayout named adLayout and nine
 * ImageViews, among them the back and home buttons, ivImage, and several share buttons. A subclass
 * supplies the views once through the protected constructor. No field is ever reassigned after
 * that.
 */
package com.alnonex.collagephotoeditor.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Typed holder for the views of the activity_share layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityShareBinding extends LayoutBinding {
    public final LinearLayout adLayout;
    public final ImageView ivBack;
    public final ImageView ivFacebook;
    public final ImageView ivGoolge;
    public final ImageView ivHome;
    public final ImageView ivImage;
    public final ImageView ivInstagram;
    public final ImageView ivMore;
    public final ImageView ivTwitter;
    public final ImageView ivWhatsapp;
    /**
     * After the first three arguments, the views come in the alphabetical order of the field
     * names, starting with adLayout and ending with ivWhatsapp. Nine of the ten are ImageViews, so
     * a swapped pair would compile and bind the wrong view.
     */
    protected ActivityShareBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout adLayout, ImageView ivBack, ImageView ivFacebook, ImageView ivGoolge, ImageView ivHome, ImageView ivImage, ImageView ivInstagram, ImageView ivMore, ImageView ivTwitter, ImageView ivWhatsapp) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.ivBack = ivBack;
        this.ivFacebook = ivFacebook;
        this.ivGoolge = ivGoolge;
        this.ivHome = ivHome;
        this.ivImage = ivImage;
        this.ivInstagram = ivInstagram;
        this.ivMore = ivMore;
        this.ivTwitter = ivTwitter;
        this.ivWhatsapp = ivWhatsapp;
    }
}
