/*
 * A sticker whose bitmap Picasso loads asynchronously, with this view as the target. Until the
 * bitmap arrives, the content size is 0 by 0 and nothing is drawn. StickerView's matrix places,
 * scales and rotates whatever drawContent paints.
 */
package com.alnonex.collagephotoeditor.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A sticker image over the photo; moves, scales, rotates and deletes as StickerView says.
 */
public class ClipArtView extends StickerView implements Target {
    private Bitmap bitmap;

    public ClipArtView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /** Loads the image at uri, e.g. "file:///android_asset/thumb/sticker/sticker_0.png". */
    public void setImage(String uri) {
        Picasso.get().load(uri).into(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // After the bitmap is stored, invalidate makes StickerView redraw. The border and corners
        // are recomputed from the new content size.
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * A failed load leaves bitmap null, so the sticker keeps a zero size and draws nothing.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    float contentWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    float contentHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    void drawContent(Canvas canvas) {
        if (bitmap != null) {
            // The bitmap is drawn at the origin because the canvas already has StickerView's
            // transform.
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
