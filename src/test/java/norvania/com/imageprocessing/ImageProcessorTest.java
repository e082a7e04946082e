package norvania.com.imageprocessing;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.alnonex.collagephotoeditor.utils.PhotoUtils;

import norvania.com.imageprocessing.filter.processing.CircleSelectiveBlurFilter;
import norvania.com.imageprocessing.filter.processing.LinearSelectiveBlurFilter;
import norvania.com.imageprocessing.filter.processing.SelectiveBlurFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessorTest {
    private final Bitmap checker = checker(64, 64, 4);

    /** A black and white checkerboard of size-pixel squares. */
    public static Bitmap checker(int w, int h, int size) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                bitmap.setPixel(x, y, (x / size + y / size) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** Spread of red within 6 px of (x, y from the top): high where sharp, low where blurred. */
    public static int contrast(Bitmap b, int x, int y) {
        int min = 255, max = 0;
        for (int i = x - 6; i <= x + 6; i++) {
            for (int j = y - 6; j <= y + 6; j++) {
                int red = Color.red(b.getPixel(i, j));
                min = Math.min(min, red);
                max = Math.max(max, red);
            }
        }
        return max - min;
    }

    private Bitmap filter(SelectiveBlurFilter filter) {
        filter.setBitmap(PhotoUtils.blurImage(checker, 8));
        return ImageProcessor.getFiltratedBitmap(checker, filter);
    }

    @Test
    public void circleKeepsInsideSharpOutsideBlurred() {
        // centre (16, 48) with y from the bottom is pixel (16, 16)
        Bitmap out = filter(new CircleSelectiveBlurFilter(new float[]{16, 48}, 10, 4));
        assertTrue(contrast(out, 16, 16) > 200);
        assertTrue(contrast(out, 16, 48) < 40);
        assertTrue(contrast(out, 48, 48) < 40);
    }

    @Test
    public void linearKeepsBandSharpOutsideBlurred() {
        // x - y = 0, y from the bottom: the diagonal from bottom left to top right
        Bitmap out = filter(new LinearSelectiveBlurFilter(new float[]{1, -1, 0}, 8, 4));
        assertTrue(contrast(out, 12, 51) > 200);
        assertTrue(contrast(out, 51, 12) > 200);
        assertTrue(contrast(out, 12, 12) < 40);
        assertTrue(contrast(out, 51, 51) < 40);
    }
}
