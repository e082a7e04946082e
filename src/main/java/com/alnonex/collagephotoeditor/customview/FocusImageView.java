package com.alnonex.collagephotoeditor.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alnonex.collagephotoeditor.utils.Utils;

/**
 * Overlay of the focus blur tool: draws the focus circle (type 0) or band (type 1) while
 * displayFocus is on. One finger moves it, two fingers resize it and turn the band. Points are
 * view pixels with y from the top; lines are {a, b, c} of a*x + b*y + c = 0 with y from the
 * bottom, as the blur filters take them.
 */
public class FocusImageView extends View {

    public interface OnImageFocusListener {
        /** circleInfo: centre {x, y from the top}. */
        void onCircleFocus(float[] circleInfo, float radius);

        /** lineInfo: {a, b, c}, y from the bottom of this view. */
        void onLinearFocus(float[] lineInfo, float radius);

        void onNoFocus();
    }

    private OnImageFocusListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean displayFocus;
    private int focusType;
    private float circleX, circleY, circleRadius;
    /** Band centre, angle (radians, clockwise on screen) and half width. */
    private float lineX, lineY, lineAngle, lineRadius;
    /** Touch midpoint, finger distance and finger angle at the last event. */
    private float lastX, lastY, lastDistance, lastAngle;

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Utils.pxFromDp(context, 2));
    }

    public void setOnImageFocusListener(OnImageFocusListener listener) {
        this.listener = listener;
    }

    public void setDisplayFocus(boolean displayFocus) {
        this.displayFocus = displayFocus;
        if (!displayFocus && listener != null) {
            listener.onNoFocus();
        }
        invalidate();
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
        invalidate();
    }

    public int getFocusType() {
        return focusType;
    }

    /** A centred circle and a centred level band for a w x h picture. */
    public void setupFocusInfos(int w, int h) {
        circleX = lineX = w / 2f;
        circleY = lineY = h / 2f;
        circleRadius = Math.min(w, h) / 4f;
        lineRadius = Math.min(w, h) / 8f;
        lineAngle = 0;
        postInvalidate();
    }

    /** {x, y from the top, radius}. */
    public float[] getCircle() {
        return new float[]{circleX, circleY, circleRadius};
    }

    /** The band on the w x h picture this view covers: {a, b, c, radius}. */
    public float[] getLinearFocusInfos(int w, int h) {
        return line(1, 0, 0, h);
    }

    /** The band on the picture inside the padding, scaled up by scale: {a, b, c, radius}. */
    public float[] getLinearFocusInfos(float scale, float padX, float padY) {
        return line(scale, padX, padY, getHeight());
    }

    private float[] line(float scale, float padX, float padY, float h) {
        float x = (lineX - padX) * scale, y = (h - padY - lineY) * scale;
        // unit normal of the band's direction (cos, -sin) once y points up
        float a = (float) Math.sin(lineAngle), b = (float) Math.cos(lineAngle);
        return new float[]{a, b, -(a * x + b * y), lineRadius * scale};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!displayFocus) {
            return false;
        }
        int action = event.getActionMasked();
        float x = event.getX(0), y = event.getY(0), distance = 0, angle = 0;
        if (action == MotionEvent.ACTION_POINTER_UP) {
            // carry on from the finger that stays
            int keep = event.getActionIndex() == 0 ? 1 : 0;
            x = event.getX(keep);
            y = event.getY(keep);
        } else if (event.getPointerCount() > 1) {
            float dx = event.getX(1) - x, dy = event.getY(1) - y;
            x += dx / 2;
            y += dy / 2;
            distance = (float) Math.hypot(dx, dy);
            angle = (float) Math.atan2(dy, dx);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            boolean pinch = distance > 0 && lastDistance > 0;
            float zoom = pinch ? distance / lastDistance : 1;
            if (focusType == 0) {
                circleX += x - lastX;
                circleY += y - lastY;
                circleRadius *= zoom;
            } else {
                lineX += x - lastX;
                lineY += y - lastY;
                lineRadius *= zoom;
                if (pinch) {
                    lineAngle += angle - lastAngle;
                }
            }
            notifyFocus();
            invalidate();
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastAngle = angle;
        return true;
    }

    private void notifyFocus() {
        if (listener == null) {
            return;
        }
        if (focusType == 0) {
            listener.onCircleFocus(new float[]{circleX, circleY}, circleRadius);
        } else {
            float[] line = line(1, 0, 0, getHeight());
            listener.onLinearFocus(new float[]{line[0], line[1], line[2]}, line[3]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!displayFocus) {
            return;
        }
        if (focusType == 0) {
            canvas.drawCircle(circleX, circleY, circleRadius, paint);
        } else {
            float length = getWidth() + getHeight();
            canvas.save();
            canvas.rotate((float) Math.toDegrees(lineAngle), lineX, lineY);
            canvas.drawLine(lineX - length, lineY - lineRadius, lineX + length, lineY - lineRadius, paint);
            canvas.drawLine(lineX - length, lineY + lineRadius, lineX + length, lineY + lineRadius, paint);
            canvas.restore();
        }
    }
}
