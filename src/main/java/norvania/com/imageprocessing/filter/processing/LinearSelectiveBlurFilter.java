package norvania.com.imageprocessing.filter.processing;

/**
 * Keeps the image sharp within radius of the line a*x + b*y + c = 0 ({a, b, c}, y counted from
 * the bottom) and blurred beyond radius + exclude, blending across exclude.
 */
public class LinearSelectiveBlurFilter extends SelectiveBlurFilter {

    private float[] line = {0, 1, 0};
    private float radius;
    private float exclude;

    public LinearSelectiveBlurFilter() {
    }

    public LinearSelectiveBlurFilter(float[] line, float radius, float exclude) {
        this.line = line;
        this.radius = radius;
        this.exclude = exclude;
    }

    @Override
    protected float weight(float x, float y) {
        float d = Math.abs(line[0] * x + line[1] * y + line[2])
                / (float) Math.sqrt(line[0] * line[0] + line[1] * line[1]);
        return smoothStep(radius, radius + exclude, d);
    }

    public float[] getLine() {
        return line;
    }

    public void setLine(float[] line) {
        this.line = line;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getExclude() {
        return exclude;
    }

    public void setExclude(float exclude) {
        this.exclude = exclude;
    }
}
