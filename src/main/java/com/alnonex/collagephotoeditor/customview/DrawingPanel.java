package com.alnonex.collagephotoeditor.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Freehand drawing layer. Strokes go into the panel's own bitmap, so a paint with the CLEAR mode
 * erases earlier strokes and nothing below the panel. Touches are taken only while enabled.
 */
public class DrawingPanel extends View {
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private Paint paint;
    private Point last;
    /** Where the next curve piece starts: half way between the last two points. */
    private float startX, startY;

    public DrawingPanel(Context context) {
        super(context);
    }

    /** The paint of the strokes drawn from now on. */
    public void changePaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            Bitmap old = bitmap;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            if (old != null) {
                bitmapCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || bitmapCanvas == null) {
            return false;
        }
        Point point = new Point();
        point.x = event.getX();
        point.y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = point.x;
                startY = point.y;
                bitmapCanvas.drawPoint(point.x, point.y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                // A quadratic piece bent through the last point, ending half way to this one.
                Path path = new Path();
                path.moveTo(startX, startY);
                startX = (last.x + point.x) / 2;
                startY = (last.y + point.y) / 2;
                path.quadTo(last.x, last.y, startX, startY);
                bitmapCanvas.drawPath(path, paint);
                break;
            case MotionEvent.ACTION_UP:
                bitmapCanvas.drawLine(startX, startY, point.x, point.y, paint);
                break;
        }
        last = point;
        invalidate();
        return true;
    }
}
