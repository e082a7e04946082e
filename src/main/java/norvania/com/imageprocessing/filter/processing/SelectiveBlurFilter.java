package norvania.com.imageprocessing.filter.processing;

import android.graphics.Bitmap;

/**
 * Shows the sharp image where weight() is 0 and the blurred bitmap given to setBitmap where it is
 * 1, mixing the two in between. Positions are pixels with y counted from the bottom.
 */
public abstract class SelectiveBlurFilter {

    private Bitmap bitmap;
    private boolean recycleBitmap;
    private boolean initialized;

    /** How much of the blurred bitmap shows at (x, y): 0 to 1. */
    protected abstract float weight(float x, float y);

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Whether destroy() recycles the blurred bitmap. */
    public void setRecycleBitmap(boolean recycleBitmap) {
        this.recycleBitmap = recycleBitmap;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void init() {
        initialized = true;
    }

    public void destroy() {
        initialized = false;
        if (recycleBitmap && bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Returns a filtered copy of src. src's top-left pixel lies at (offX, offY), from the top, on
     * a surface surfaceH pixels high, in whose coordinates the filter's shape is given.
     */
    public Bitmap apply(Bitmap src, float offX, float offY, float surfaceH) {
        if (!initialized) {
            init();
        }
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        Bitmap blurred = bitmap;
        if (blurred != null && !blurred.isRecycled()) {
            int bw = blurred.getWidth(), bh = blurred.getHeight();
            int[] blur = new int[bw * bh];
            blurred.getPixels(blur, 0, bw, 0, 0, bw, bh);
            for (int py = 0; py < h; py++) {
                for (int px = 0; px < w; px++) {
                    float t = weight(offX + px + 0.5f, surfaceH - offY - py - 0.5f);
                    if (t > 0) {
                        int i = py * w + px;
                        pixels[i] = mix(pixels[i], blur[py * bh / h * bw + px * bw / w], t);
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** 0 up to from, 1 from to on, a smooth step between. */
    protected static float smoothStep(float from, float to, float value) {
        if (value <= from) {
            return 0;
        }
        if (value >= to) {
            return 1;
        }
        float t = (value - from) / (to - from);
        return t * t * (3 - 2 * t);
    }

    private static int mix(int a, int b, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = a >>> shift & 255, cb = b >>> shift & 255;
            result |= Math.round(ca + (cb - ca) * t) << shift;
        }
        return result;
    }
}
