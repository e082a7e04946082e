/*
 * Reuses the template collage screen and overrides only its two hooks. The list offers frame
 * images, and each frame is laid over the photos placed in its holes.
 */
package com.alnonex.collagephotoeditor.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.alnonex.collagephotoeditor.utils.frame.FrameImageUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The collage screen for frames: the photos fill the frame's holes and the frame image is drawn
 * over them.
 */
public class FrameDetailActivity extends TemplateDetailActivity {

    @Override
    protected ArrayList<TemplateItem> loadTemplates() {
        return FrameImageUtils.loadFrameImages(this);
    }

    @Override
    protected void addOverlay(FrameLayout collageView, TemplateItem templateItem) {
        ImageView frameView = new ImageView(this);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        // showTemplate calls addOverlay after adding the photo views, so this view sits on top.
        // FIT_XY stretches the frame over the whole square collage.
        collageView.addView(frameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Picasso.get().load(templateItem.getPreview()).into(frameView);
    }
}
