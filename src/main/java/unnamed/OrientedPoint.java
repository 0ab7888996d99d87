/*
 * A 2D point with a direction vector, each held in a fixed two-element array. The array
 * constructor copies its inputs, so later changes to the caller's arrays have no effect here. The
 * no-argument constructor and reset both leave the point at the origin facing +x.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class OrientedPoint {
    public final float[] position = new float[2];
    public final float[] direction = new float[2];
    public final Matrix matrix;

    public OrientedPoint(float[] position, float[] direction) {
        // Only the first two entries are copied; an array shorter than two throws.
        System.arraycopy(position, 0, this.position, 0, 2);
        System.arraycopy(direction, 0, this.direction, 0, 2);
        this.matrix = new Matrix();
    }

    /**
     * Only y is scaled, for both position and direction; x is multiplied by 1.
     */
    public final void scale(float sy) {
        this.position[0] = this.position[0] * 1.0f;
        this.position[1] = this.position[1] * sy;
        this.direction[0] = this.direction[0] * 1.0f;
        this.direction[1] = this.direction[1] * sy;
    }

    /**
     * Only x changes.
     */
    public final void translateX(float tx) {
        this.position[0] = this.position[0] + tx;
        this.position[1] = this.position[1] + 0.0f;
    }

    public final void advance(float d) {
        // Adding pi/2 to the direction's angle moves the point perpendicular to its heading. With
        // direction (1, 0), advance(3) adds about (0, 3).
        float angle = (float) (Math.atan2(this.direction[1], this.direction[0]) + 1.5707963267948966d);
        float[] pos = this.position;
        pos[0] = (float) (pos[0] + (d * Math.cos(angle)));
        float[] pos2 = this.position;
        pos2[1] = (float) (pos2[1] + (d * Math.sin(angle)));
    }

    public OrientedPoint() {
        float[] dir = this.direction;
        dir[0] = 1.0f;
        this.matrix = new Matrix();
    }

    public final void reset() {
        Arrays.fill(this.position, 0.0f);
        Arrays.fill(this.direction, 0.0f);
        this.direction[0] = 1.0f;
        this.matrix.reset();
    }

    public final void rotate(float angle) {
        this.matrix.reset();
        // setRotate takes degrees and rotates about the origin, and mapPoints rewrites both arrays
        // in place. Because the rotation is about the origin, the direction turns by the same
        // angle as the position.
        this.matrix.setRotate(angle);
        this.matrix.mapPoints(this.position);
        this.matrix.mapPoints(this.direction);
    }
}
