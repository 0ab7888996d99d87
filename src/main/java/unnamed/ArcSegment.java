package unnamed;

/**
 * One segment of an arc spline for one coordinate pair: between time1 and time2 the point goes
 * from (x1, y1) to (x2, y2) along a quarter ellipse that starts vertically (mode 1, or 4/5 when
 * going down/up) or horizontally, or along a straight line (mode 3, or when the points share an
 * axis).
 */
public final class ArcSegment {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final boolean linear;
    public final boolean vertical;

    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        this.linear = mode == 3 || dx == 0f || dy == 0f;
        this.vertical = mode == 1 || (mode == 4 && dy > 0) || (mode == 5 && dy < 0);
    }

    private double angleAt(float time) {
        float span = time2 - time1;
        float progress = span == 0f ? 1f : Math.max(0f, Math.min(1f, (time - time1) / span));
        return progress * Math.PI / 2;
    }

    private float progressAt(float time) {
        float span = time2 - time1;
        return span == 0f ? 1f : Math.max(0f, Math.min(1f, (time - time1) / span));
    }

    public float getPosX(float time) {
        if (linear) {
            return x1 + (x2 - x1) * progressAt(time);
        }
        double angle = angleAt(time);
        return vertical ? (float) (x2 - (x2 - x1) * Math.cos(angle)) : (float) (x1 + (x2 - x1) * Math.sin(angle));
    }

    public float getPosY(float time) {
        if (linear) {
            return y1 + (y2 - y1) * progressAt(time);
        }
        double angle = angleAt(time);
        return vertical ? (float) (y1 + (y2 - y1) * Math.sin(angle)) : (float) (y2 - (y2 - y1) * Math.cos(angle));
    }
}
