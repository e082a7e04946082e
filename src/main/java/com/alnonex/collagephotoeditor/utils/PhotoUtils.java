package com.alnonex.collagephotoeditor.utils;

import android.graphics.Bitmap;

import java.util.Arrays;

public class PhotoUtils {

    /** A blurred copy of bitmap: two box blurs of the given radius each way. */
    public static Bitmap blurImage(Bitmap bitmap, float radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, Math.round(radius));
        int[] a = new int[w * h], b = new int[w * h];
        bitmap.getPixels(a, 0, w, 0, 0, w, h);
        for (int i = 0; i < 2; i++) {
            blurRows(a, b, w, h, r);
            blurRows(b, a, h, w, r);
        }
        return Bitmap.createBitmap(a, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Box-blurs each row of in (w x h) and writes the result transposed into out (h x w). */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        int[] sum = new int[4];
        int size = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            Arrays.fill(sum, 0);
            for (int k = -r; k <= r; k++) {
                add(sum, in[row + clamp(k, w)], 1);
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = sum[3] / size << 24 | sum[2] / size << 16 | sum[1] / size << 8 | sum[0] / size;
                add(sum, in[row + clamp(x + r + 1, w)], 1);
                add(sum, in[row + clamp(x - r, w)], -1);
            }
        }
    }

    private static int clamp(int i, int n) {
        return Math.max(0, Math.min(n - 1, i));
    }

    private static void add(int[] sum, int pixel, int sign) {
        for (int c = 0; c < 4; c++) {
            sum[c] += sign * (pixel >>> 8 * c & 255);
        }
    }
}
