package com.alnonex.collagephotoeditor.config;

public class Constant {
    /** Preference keys: the versionName the privacy policy was accepted for, and the acceptance. */
    public static final String VERSION = "version";
    public static final String ACCEPTPRIVACY = "acceptPrivacy";
    /** Intent extra: the editor saves to the gallery and opens the share screen. */
    public static final String FROMEDITOR = "fromEditor";
    /** Asset folder of the collage backgrounds; back_thumb/ holds their thumbnails by the same names. */
    public static final String BACKGROUND = "background";
    /** Colour swatches; drawing starts on slot 0, black. */
    public static final String[] colors = {"#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"};
}
