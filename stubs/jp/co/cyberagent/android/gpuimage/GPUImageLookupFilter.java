package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's lookup filter (a GPU shader), computed on the CPU as the shader does:
 * the 512x512 lookup image holds 8x8 tiles of 64x64; blue (0..63) picks the tile, red and green
 * the cell in it, sampled bilinearly as GL_LINEAR does, and the two blue slices around the value
 * are mixed by its fraction. Alpha is kept.
 */
public class GPUImageLookupFilter extends GPUImageFilter {
    private Bitmap lookup;

    public void setBitmap(Bitmap bitmap) {
        lookup = bitmap;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        int[] lut = new int[512 * 512];
        source.getPixels(px, 0, w, 0, 0, w, h);
        lookup.getPixels(lut, 0, 512, 0, 0, 512, 512);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = (c >> 16 & 255) * 63 / 255f, g = (c >> 8 & 255) * 63 / 255f, b = (c & 255) * 63 / 255f;
            float[] out = new float[3];
            slice(lut, (int) b, r, g, 1 - (b - (int) b), out);
            slice(lut, (int) Math.ceil(b), r, g, b - (int) b, out);
            px[i] = (c & 0xff000000) | Math.round(out[0]) << 16 | Math.round(out[1]) << 8 | Math.round(out[2]);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Adds weight times the bilinear sample at cell (r, g) of tile blue to out. */
    private static void slice(int[] lut, int blue, float r, float g, float weight, float[] out) {
        int x = blue % 8 * 64 + (int) r, y = blue / 8 * 64 + (int) g;
        float fx = r - (int) r, fy = g - (int) g;
        int x1 = fx > 0 ? x + 1 : x, y1 = fy > 0 ? y + 1 : y;
        add(lut[y * 512 + x], weight * (1 - fx) * (1 - fy), out);
        add(lut[y * 512 + x1], weight * fx * (1 - fy), out);
        add(lut[y1 * 512 + x], weight * (1 - fx) * fy, out);
        add(lut[y1 * 512 + x1], weight * fx * fy, out);
    }

    private static void add(int texel, float weight, float[] out) {
        out[0] += weight * (texel >> 16 & 255);
        out[1] += weight * (texel >> 8 & 255);
        out[2] += weight * (texel & 255);
    }
}
