package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * The outline of one corner or one side of a shape, built in its own coordinates and added to a
 * real Path through a transform. Beside the path steps it keeps the shadow steps (curves) that
 * draw the same outline's shadow where the platform cannot cast one, and the shadow angle at each
 * end: a turn between two steps gets a connecting arc shadow, unless it bends inwards by more
 * than 180 degrees.
 */
public final class ShapeEdge {
    /** Shadows point up (270 degrees) at the start of a fresh edge. */
    public static final float ANGLE_UP = 270.0f;

    /** The point the path has reached, where the next step starts. */
    public float startX;
    public float startY;
    /** The y the path begins at; it always begins at x = 0. */
    public float centerY;
    /** The shadow angle the finished edge ends at, in degrees. */
    public float operations;
    /** The shadow angle the last step left off at. */
    public float currentShadowAngle;
    /** The shadow steps, each a MatrixDrawer, in drawing order. */
    public final ArrayList curves = new ArrayList();
    /** The path steps, each a PathTransformer, in drawing order. */
    public final ArrayList steps = new ArrayList();

    public ShapeEdge() {
        setArc(0.0f, ANGLE_UP, 0.0f);
    }

    /**
     * Starts over at (0, startY): both step lists are emptied, the shadow starts at
     * shadowStartAngle and the finished edge's shadow ends shadowSweepAngle further on.
     */
    public final void setArc(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.centerY = startY;
        this.startX = 0.0f;
        this.startY = startY;
        this.currentShadowAngle = shadowStartAngle;
        this.operations = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        this.steps.clear();
        this.curves.clear();
    }

    /** A straight step from the point reached to (x, y), with its shadow along the line. */
    public final void setLength(float x, float y) {
        LinePointTransform line = new LinePointTransform();
        line.x = x;
        line.y = y;
        this.steps.add(line);
        GradientLineShadowDrawable shadow = new GradientLineShadowDrawable(line, this.startX, this.startY);
        // The shadow falls to the line's right: 270 degrees on from the line's own direction.
        float angle = shadow.getAngle() + ANGLE_UP;
        addShadow(shadow, angle, angle);
        this.startX = x;
        this.startY = y;
    }

    /**
     * An arc step over the oval left..right, top..bottom, from startAngle on by sweepAngle degrees,
     * with its shadow along the arc; the point reached is the arc's end. A negative sweep turns
     * the other way, so its shadow falls on the other side (180 degrees on).
     */
    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ShadowState arc = new ShadowState(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.steps.add(arc);
        float endAngle = startAngle + sweepAngle;
        float flip = sweepAngle < 0.0f ? 180.0f : 0.0f;
        addShadow(new RadialShadowDelegate(arc), (startAngle + flip) % 360.0f, (endAngle + flip) % 360.0f);
        double end = Math.toRadians(endAngle);
        this.startX = (left + right) * 0.5f + (right - left) * 0.5f * (float) Math.cos(end);
        this.startY = (top + bottom) * 0.5f + (bottom - top) * 0.5f * (float) Math.sin(end);
    }

    /** Adds every step to path, mapped through transform. */
    public final void appendTo(Matrix transform, Path path) {
        ArrayList steps = this.steps;
        int count = steps.size();
        for (int i = 0; i < count; i++) {
            ((PathTransformer) steps.get(i)).transform(transform, path);
        }
    }

    /**
     * Turns the shadow to nextShadowAngle at the point reached, adding the arc shadow that joins
     * the two directions. An unchanged angle adds nothing; so does a turn of more than 180
     * degrees, which is an inward (concave) bend that casts no shadow of its own.
     */
    public final void applyOperations(float nextShadowAngle) {
        float current = this.currentShadowAngle;
        if (current == nextShadowAngle) {
            return;
        }
        float sweep = (nextShadowAngle - current + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ShadowState arc = new ShadowState(this.startX, this.startY, this.startX, this.startY);
        arc.startAngle = current;
        arc.sweepAngle = sweep;
        this.curves.add(new RadialShadowDelegate(arc));
        this.currentShadowAngle = nextShadowAngle;
    }

    private void addShadow(MatrixDrawer shadow, float startAngle, float endAngle) {
        applyOperations(startAngle);
        this.curves.add(shadow);
        this.currentShadowAngle = endAngle;
    }
}
