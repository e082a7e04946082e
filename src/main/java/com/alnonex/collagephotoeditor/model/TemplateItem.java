package com.alnonex.collagephotoeditor.model;

import com.alnonex.collagephotoeditor.template.PhotoItem;

import java.util.List;

/**
 * A collage template or a frame: its preview image (a URI Picasso loads) and the photo slots.
 */
public class TemplateItem {
    private final String preview;
    private final List<PhotoItem> photoItemList;

    public TemplateItem(String preview, List<PhotoItem> photoItemList) {
        this.preview = preview;
        this.photoItemList = photoItemList;
    }

    public String getPreview() {
        return preview;
    }

    public List<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }
}
