package norvania.com.imageprocessing.filter.processing;

/**
 * Keeps the image sharp inside the circle (centre, radius) and blurred beyond radius + blurSize,
 * blending across blurSize. The centre's y is counted from the bottom.
 */
public class CircleSelectiveBlurFilter extends SelectiveBlurFilter {

    private float[] centerPoint = {0, 0};
    private float radius;
    private float blurSize;

    public CircleSelectiveBlurFilter() {
    }

    public CircleSelectiveBlurFilter(float[] center, float radius, float blurSize) {
        this.centerPoint = center;
        this.radius = radius;
        this.blurSize = blurSize;
    }

    @Override
    protected float weight(float x, float y) {
        float dx = x - centerPoint[0], dy = y - centerPoint[1];
        float d = (float) Math.sqrt(dx * dx + dy * dy);
        return smoothStep(radius, radius + blurSize, d);
    }

    public float[] getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(float[] centerPoint) {
        this.centerPoint = centerPoint;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getBlurSize() {
        return blurSize;
    }

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }
}
