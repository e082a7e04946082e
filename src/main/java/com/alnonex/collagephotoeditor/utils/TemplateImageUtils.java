package com.alnonex.collagephotoeditor.utils;

import android.graphics.RectF;

import com.alnonex.collagephotoeditor.model.TemplateItem;
import com.alnonex.collagephotoeditor.template.PhotoItem;

import java.util.ArrayList;

/**
 * The collage templates: the cells of each (left, top, right, bottom in 0..1 of the collage) and
 * its preview, assets/template/N.png for the N-th.
 */
public class TemplateImageUtils {
    private static final float T = 1f / 3;
    private static final float[][][] TEMPLATES = {
            {{0, 0, 1, 1}},
            {{.1f, .1f, .9f, .9f}},
            {{0, 0, .5f, 1}, {.5f, 0, 1, 1}},
            {{0, 0, 1, .5f}, {0, .5f, 1, 1}},
            {{0, 0, .5f, 1}, {.5f, 0, 1, .5f}, {.5f, .5f, 1, 1}},
            {{0, 0, 1, .5f}, {0, .5f, .5f, 1}, {.5f, .5f, 1, 1}},
            {{0, 0, .5f, .5f}, {.5f, 0, 1, .5f}, {0, .5f, .5f, 1}, {.5f, .5f, 1, 1}},
            {{0, 0, .5f, 1}, {.5f, 0, 1, T}, {.5f, T, 1, 2 * T}, {.5f, 2 * T, 1, 1}},
    };

    /** A new list on every call, so the photo paths set on one do not show up in another. */
    public static ArrayList<TemplateItem> loadTemplates() {
        ArrayList<TemplateItem> templateItems = new ArrayList<>();
        for (int i = 0; i < TEMPLATES.length; i++) {
            templateItems.add(new TemplateItem("file:///android_asset/template/" + i + ".png", photoItems(TEMPLATES[i])));
        }
        return templateItems;
    }

    /** One PhotoItem per {left, top, right, bottom}. */
    public static ArrayList<PhotoItem> photoItems(float[][] bounds) {
        ArrayList<PhotoItem> photoItems = new ArrayList<>();
        for (float[] b : bounds) {
            photoItems.add(new PhotoItem(new RectF(b[0], b[1], b[2], b[3])));
        }
        return photoItems;
    }
}
