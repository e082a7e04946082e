package com.alnonex.collagephotoeditor.utils.frame;

import android.content.Context;

import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.alnonex.collagephotoeditor.utils.TemplateImageUtils;

import java.util.ArrayList;

/**
 * The frames in assets/frame: each PNG is opaque around transparent holes, and each hole
 * (left, top, right, bottom in 0..1 of the frame) is listed here next to its file name.
 */
public class FrameImageUtils {
    private static final String[] FRAMES = {"0", "1", "2", "3"};
    private static final float[][][] HOLES = {
            {{.15f, .15f, .85f, .85f}},
            {{.1f, .25f, .9f, .75f}},
            {{.1f, .1f, .45f, .9f}, {.55f, .1f, .9f, .9f}},
            {{.1f, .1f, .9f, .45f}, {.1f, .55f, .9f, .9f}},
    };

    /** The frame image is its own preview; its holes are the photo slots. */
    public static ArrayList<TemplateItem> loadFrameImages(Context context) {
        ArrayList<TemplateItem> frames = new ArrayList<>();
        for (int i = 0; i < FRAMES.length; i++) {
            frames.add(new TemplateItem("file:///android_asset/frame/" + FRAMES[i] + ".png", TemplateImageUtils.photoItems(HOLES[i])));
        }
        return frames;
    }
}
