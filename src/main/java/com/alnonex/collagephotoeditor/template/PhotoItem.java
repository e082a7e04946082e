package com.alnonex.collagephotoeditor.template;

import android.graphics.RectF;

/**
 * One photo slot of a template: where it sits, as a rectangle in 0..1 of the collage, and the
 * path of the photo put in it.
 */
public class PhotoItem {
    public String imagePath;
    public RectF bound;

    public PhotoItem(RectF bound) {
        this.bound = bound;
    }
}
