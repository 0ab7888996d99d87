/*
 * Maps a progress value between x1 and y1 to a direction on a quarter-ellipse arc, so that equal
 * steps in progress cover roughly equal arc length. The constructor either measures the arc in
 * one-degree chords and builds a 101-entry table from arc fractions to angle fractions, or marks
 * the motion as linear for mode 3 or a near-zero delta. setProgress turns progress into an angle
 * through that table and stores its sine and cosine, which getX and getY then read, so setProgress
 * must run before either getter.
 */
package unnamed;

import java.util.Arrays;

public final class ArcEasing {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    /**
     * On the arc path these hold x3 or x2 and y2 or y3, chosen by sign; on the linear path they
     * hold deltaX and deltaY times scale.
     */
    public final float startX;
    public final float ctrlX;
    /**
     * -1 for mode 1, for mode 4 when y3 > y2, and for mode 5 when y3 < y2; +1 otherwise.
     */
    public final float sign;

    public final float arcLength;
    public final float totalLength;

    /**
     * 1 / (y1 - x1) turns a span of progress into the range 0..1; equal x1 and y1 give infinity.
     */
    public final float scale;
    public final float dx;
    public final float dy;

    /**
     * Written only by setProgress, so it stays 0 until the first call.
     */
    public float cosAngle;
    public final float[] arcTable;

    public float sinAngle;

    public final boolean isLinear;

    public ArcEasing(int mode, float x1, float y1, float x2, float y2, float x3, float y3) {

        this.x1     = x1;
        this.y1     = y1;
        this.x2     = x2;
        this.y2     = y2;
        this.x3     = x3;
        this.y3     = y3;

        float deltaY    = y3 - y2;
        float deltaX    = x3 - x2;
        boolean isNegative;

        if (mode == 1 || (mode == 4 ? deltaY > 0.0F : mode == 5 && deltaY < 0.0F)) {
            isNegative = true;
        } else {
            isNegative = false;
        }
        sign    = isNegative? -1.0F : 1.0F;

        scale   = 1.0F / (y1 - x1);
        arcTable        = new float[101];

        boolean isLinear;

        // The arc path needs a mode other than 3 and both |deltaY| and |deltaX| at least 0.001;
        // anything else is treated as a straight line.
        if (mode != 3 && !(Math.abs(deltaY) < 0.001F) && !(Math.abs(deltaX) < 0.001F)) {

            this.dx         = sign * deltaX;
            this.dy         = -sign * deltaY;
            this.startX     = isNegative? x3 : x2;
            this.ctrlX      = isNegative? y2 : y3;
            float width     = x3 - x2;
            float height    = y2 - y3;
            // This is the shared static MapUtils2.table, written at indexes 1..90 and searched
            // over 0..90, so it needs at least 91 entries; index 0 is not written here.
            float[] lengths = MapUtils2.table;
            float prevY     = height;
            float prevX     = 0.0F;
            float total     = 0.0F;
            int index       = 1;

            // Accumulate the arc length of a quarter ellipse in one-degree steps.
            while (true) {

                // Reduces to index degrees in radians: index 30 gives about 0.5236.
                float angle     = (float) ((double) (1 * index) * 90.0 / 90.0 * 0.017453292519943295);
                float sin       = (float) Math.sin(angle);
                float cos       = (float) Math.cos(angle);

                // The point at angle 0 is (0, height), which is why prevX and prevY start there.
                float pointX    = sin * width;
                float pointY    = cos * height;
                float segment   = (float) Math.hypot(pointX - prevX, pointY - prevY);

                total          += segment;
                lengths[index]  = total;

                if (index == 90) {
                    this.arcLength  = total;
                    index           = 1;

                    // Normalize the cumulative lengths to 0..1.
                    while (true) {

                        // lengths[90] becomes exactly 1, since total is divided by itself.
                        lengths[index] = lengths[index] / this.arcLength;

                        if (index == 90) {
                            int size   = this.arcTable.length;

                            // Map evenly spaced arc fractions back to angle fractions.
                            for (index = 0; index < size; ++index) {
                                float fraction  = index / 100.0F;
                                // A non-negative result is an exact hit; otherwise the insertion
                                // point is -found - 1.
                                int found       = Arrays.binarySearch(lengths, 0, 91, fraction);

                                if (found >= 0) {
                                    this.arcTable[index] = found / 90.0F;
                                } else if (found == -1) {
                                    this.arcTable[index] = 0.0F;
                                } else {

                                    // Example: with lengths[44] = 0.48 and lengths[45] = 0.51,
                                    // fraction 0.5 gives found = -46 and (44 + 0.02/0.03) / 90 ≈
                                    // 0.4963.
                                    float low = lengths[-found - 2];
                                    this.arcTable[index] = (-found - 2 + (fraction - low) / (lengths[-found - 1] - low)) / 90.0F;
                                }
                            }

                            this.totalLength    = this.arcLength * this.scale;
                            isLinear            = false;
                            break;
                        }

                        ++index;
                    }
                    break;
                }

                ++index;
                prevX = pointX;
                prevY = pointY;
            }
        } else {

            // Straight-line distance; dx and dy are NaN, so the getters give NaN in this mode.
            this.arcLength      = (float) Math.hypot(deltaX, deltaY);
            this.totalLength    = this.arcLength * this.scale;
            this.startX         = deltaX * this.scale;
            this.ctrlX          = deltaY * this.scale;
            this.dx             = Float.NaN;
            this.dy             = Float.NaN;
            isLinear            = true;
        }

        this.isLinear = isLinear;
    }

    public final float getX() {

        // Since dx and dy already carry sign, multiplying by sign again cancels it, so getX and
        // getY return (deltaX·cos, deltaY·sin) rescaled to length totalLength.
        float projectedX    = this.dx * this.cosAngle;
        float signedX       = projectedX * this.sign;
        float length        = (float) Math.hypot(projectedX, -this.dy * this.sinAngle);
        float scale         = this.totalLength / length;
        return scale * signedX;
    }

    public final float getY() {

        float projectedX    = this.dx * this.cosAngle;
        float projectedY    = -this.dy * this.sinAngle;
        float signedY       = projectedY * this.sign;
        float length        = (float) Math.hypot(projectedX, projectedY);
        float scale         = this.totalLength / length;
        return scale * signedY;
    }

    public final void setProgress(float time) {

        // A sign of -1 counts down from y1, otherwise up from x1: with x1 = 0, y1 = 2 and time
        // 0.5, forward gives 0.25 and reversed gives 0.75.
        if (this.sign == -1.0F) {
            time = this.y1 - time;
        } else {
            time -= this.x1;
        }

        time *= this.scale;

        float interpolated;
        if (time <= 0.0F) {
            interpolated = 0.0F;
        } else if (time >= 1.0F) {
            interpolated = 1.0F;
        } else {

            // Here 0 < time < 100, so idx is 0..99 and idx + 1 stays inside the 101 entries; 0.503
            // gives idx 50 with fraction 0.3.
            time            *= 100.0F;
            int idx         = (int) time;
            interpolated    = this.arcTable[idx];
            interpolated    = HashUtils.lerp(this.arcTable[idx + 1], interpolated, time - idx, interpolated);
        }

        // Scales the fraction by π/2, giving an angle from 0 to 90 degrees.
        interpolated    = 1.5707964F * interpolated;
        this.sinAngle   = (float) Math.sin(interpolated);
        this.cosAngle   = (float) Math.cos(interpolated);
    }
}
