package norvania.com.imageprocessing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import norvania.com.imageprocessing.filter.processing.SelectiveBlurFilter;

/**
 * Shows its image through its filter. The filter's shape is given in this view's pixels, y from
 * the bottom. The image is filtered again only on requestRender().
 */
public class ImageProcessor extends View {

    public enum ScaleType {
        /** Fits the whole image in the view, centred, never enlarging it. */
        CENTER_INSIDE
    }

    private Bitmap image;
    private SelectiveBlurFilter filter;
    private ScaleType scaleType = ScaleType.CENTER_INSIDE;
    private Bitmap rendered;
    private boolean dirty = true;

    public ImageProcessor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestRender();
    }

    public void setImage(Bitmap image) {
        this.image = image;
        requestRender();
    }

    public void setFilter(SelectiveBlurFilter filter) {
        this.filter = filter;
    }

    public void requestRender() {
        dirty = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        dirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER_INSIDE, the only scale type
        float scale = Math.min(1, Math.min(getWidth() * 1f / image.getWidth(), getHeight() * 1f / image.getHeight()));
        int w = Math.max(1, Math.round(image.getWidth() * scale));
        int h = Math.max(1, Math.round(image.getHeight() * scale));
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        if (dirty || rendered == null) {
            Bitmap scaled = Bitmap.createScaledBitmap(image, w, h, true);
            rendered = filter == null ? scaled : filter.apply(scaled, left, top, getHeight());
            dirty = false;
        }
        canvas.drawBitmap(rendered, left, top, null);
    }

    /** The bitmap through the filter, at its own size, the filter's shape in its pixels. */
    public static Bitmap getFiltratedBitmap(Bitmap bitmap, SelectiveBlurFilter filter) {
        return filter.apply(bitmap, 0, 0, bitmap.getHeight());
    }
}
