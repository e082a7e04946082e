package com.alnonex.collagephotoeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * What stickers and texts share. The view covers its parent and draws the item at a centre, scale
 * and angle; one finger drags the item. While selected it shows a border, a delete button (top
 * left corner) and a handle (bottom right corner) that scales and rotates the item. Touches that
 * miss the item pass on to the views below.
 */
abstract class StickerView extends View {
    private static final int NONE = 0, MOVE = 1, TURN = 2, DELETE = 3;

    private final ViewGroup parent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final float handle;
    private final int slop;
    private float cx, cy, scale = 1, angle;
    private float downX, downY, lastX, lastY, startScale, startAngle, startDist, startTouchAngle;
    private int mode = NONE;
    private boolean moved, wasSelected;

    StickerView(Context context, ViewGroup parent) {
        super(context);
        this.parent = parent;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handle = 12 * getResources().getDisplayMetrics().density;
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(handle / 6);
        setSelected(true);
    }

    /** The item's unscaled size. */
    abstract float contentWidth();

    abstract float contentHeight();

    /** Draws the item with its top left corner at 0, 0. */
    abstract void drawContent(Canvas canvas);

    /** A tap on the item while it was already selected. */
    void onTapSelected() {
    }

    /** Hides the border, the delete button and the handle. */
    public void disableAll() {
        setSelected(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A new item starts in the middle of its parent.
        if (oldw == 0 && oldh == 0) {
            cx = w / 2f;
            cy = h / 2f;
        }
    }

    private Matrix matrix() {
        matrix.setTranslate(-contentWidth() / 2, -contentHeight() / 2);
        matrix.postScale(scale, scale);
        matrix.postRotate(angle);
        matrix.postTranslate(cx, cy);
        return matrix;
    }

    /** The item's corners in view coordinates: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        float[] pts = {0, 0, contentWidth(), 0, contentWidth(), contentHeight(), 0, contentHeight()};
        matrix().mapPoints(pts);
        return pts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix());
        drawContent(canvas);
        canvas.restore();
        if (isSelected()) {
            float[] c = corners();
            paint.setColor(Color.parseColor("#2196F3"));
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[4], c[5],
                    c[4], c[5], c[6], c[7], c[6], c[7], c[0], c[1]}, paint);
            canvas.drawCircle(c[4], c[5], handle, paint);
            paint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], handle, paint);
        }
    }

    private boolean near(float px, float py, float x, float y) {
        return Math.hypot(x - px, y - py) <= handle * 1.5;
    }

    private boolean inside(float x, float y) {
        Matrix inverse = new Matrix();
        matrix().invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= contentWidth() && p[1] <= contentHeight();
    }

    private float touchAngle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                if (isSelected() && near(c[0], c[1], x, y)) {
                    mode = DELETE;
                } else if (isSelected() && near(c[4], c[5], x, y)) {
                    mode = TURN;
                    startScale = scale;
                    startAngle = angle;
                    startDist = (float) Math.hypot(x - cx, y - cy);
                    startTouchAngle = touchAngle(x, y);
                } else if (inside(x, y)) {
                    mode = MOVE;
                } else {
                    return false;
                }
                wasSelected = isSelected();
                moved = false;
                downX = lastX = x;
                downY = lastY = y;
                setSelected(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(x - downX, y - downY) > slop;
                if (mode == MOVE) {
                    cx += x - lastX;
                    cy += y - lastY;
                } else if (mode == TURN) {
                    scale = startScale * (float) Math.hypot(x - cx, y - cy) / startDist;
                    angle = startAngle + touchAngle(x, y) - startTouchAngle;
                }
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DELETE) {
                    if (!moved) {
                        parent.removeView(this);
                    }
                } else {
                    if (mode == MOVE && !moved && wasSelected) {
                        onTapSelected();
                    }
                    performClick();
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        return true;
    }
}
