package com.alnonex.collagephotoeditor.model;

/**
 * A font FontAdapter lists: the name shown and its asset path (e.g. "font/x.ttf").
 */
public class FontItem {
    private String fontName;
    private String fontPath;

    public FontItem(String fontName, String fontPath) {
        this.fontName = fontName;
        this.fontPath = fontPath;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontPath() {
        return fontPath;
    }
}
