package com.alnonex.collagephotoeditor.utils;

public class GPUImageFilterTools {
    /** Adjusts a filter's strength; the editor only declares a field of this type. */
    public static class FilterAdjuster {
    }
}
