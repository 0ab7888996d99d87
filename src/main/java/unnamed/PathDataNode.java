/*
 * Holds one SVG path command, a letter plus its numeric parameters, and turns elliptical arcs into
 * cubic Bezier curves on an Android Path. fromPathData parses a path string into such nodes.
 * arcToCubics scales the endpoints to a unit circle and finds the center from the radii, the
 * rotation and the large-arc and sweep flags. It then emits one cubic for each quarter-pi slice of
 * the arc.
 */
package unnamed;

import android.graphics.Path;

public final class PathDataNode {
    public char type;
    public final float[] params;

    /**
     * The params array is stored as given, not copied.
     */
    public PathDataNode(final char type, final float[] params) {
        this.type = type;
        this.params = params;
    }

    /** The commands of an SVG path string, parsed by androidx's PathParser. */
    public static PathDataNode[] fromPathData(final String pathData) {
        // One node per parsed command, in order, each taking that command's type and params.
        final androidx.core.graphics.PathParser.PathDataNode[] parsed = androidx.core.graphics.PathParser.createNodesFromPathData(pathData);
        final PathDataNode[] nodes = new PathDataNode[parsed.length];
        for (int i = 0; i < parsed.length; i++) {
            nodes[i] = new PathDataNode(parsed[i].getType(), parsed[i].getParams());
        }
        return nodes;
    }

    public PathDataNode(final PathDataNode other) {
        this.type = other.type;
        this.params = LocaleUtils.copyOf(other.params, other.params.length);
    }

    // Appends an elliptical arc to the path as a series of cubic Bezier segments.
    public static void arcToCubics(final Path path, final float startX, final float startY, final float endX, final float endY, final float radiusX, final float radiusY, final float rotation, final boolean largeArc, final boolean sweep) {
        final double radians = Math.toRadians(rotation);
        final double cos = Math.cos(radians);
        final double sin = Math.sin(radians);
        // endpoints in the unrotated space scaled to a unit circle
        final double startU = (startX * cos + startY * sin) / radiusX;
        final double startV = (startX * -sin + startY * cos) / radiusY;
        final double endU = (endX * cos + endY * sin) / radiusX;
        final double endV = (endX * -sin + endY * cos) / radiusY;
        final double deltaU = startU - endU;
        final double deltaV = startV - endV;
        final double midU = (startU + endU) / 2.0;
        final double midV = (startV + endV) / 2.0;
        final double distanceSquared = deltaU * deltaU + deltaV * deltaV;
        // Equal endpoints draw nothing.
        if (distanceSquared == 0.0) {
            return;
        }
        // 1/d² − 1/4 is negative when the unit-space endpoints are more than 2 apart, farther than
        // any diameter of the unit circle.
        double discriminant = 1.0 / distanceSquared - 0.25;
        if (discriminant < 0.0) {
            // radii too small to reach both endpoints: enlarge them and retry
            final float scale = (float)(Math.sqrt(distanceSquared) / 1.99999);
            // scale = d/1.99999, so once the radii are multiplied by it the unit-space distance
            // becomes 1.99999 and the discriminant is just above zero. For example, d = 3 gives a
            // scale of about 1.5.
            arcToCubics(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
            return;
        }
        double sqrt = Math.sqrt(discriminant);
        // (−offsetV, offsetU) is the chord turned a quarter turn and scaled to sqrt(1 − d²/4), the
        // distance from the chord midpoint to a unit circle through both endpoints.
        final double offsetU = sqrt * deltaU;
        final double offsetV = sqrt * deltaV;
        double centerU;
        double centerV;
        // The two possible centers lie on opposite sides of the chord; equal flags pick one side
        // and differing flags pick the other.
        if (largeArc == sweep) {
            centerU = midU - offsetV;
            centerV = midV + offsetU;
        }
        else {
            centerU = midU + offsetV;
            centerV = midV - offsetU;
        }
        final double startAngle = Math.atan2(startV - centerV, startU - centerU);
        double sweepAngle = Math.atan2(endV - centerV, endU - centerU) - startAngle;
        // Makes the angle's sign match the sweep flag by going the other way round; for example,
        // sweep true with −π/2 becomes 3π/2.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            }
            else {
                sweepAngle += 6.283185307179586;
            }
        }
        // Scales the center by the radii and rotates it back into path space.
        final double centerX = centerU * radiusX * cos - centerV * radiusY * sin;
        final double centerY = centerU * radiusX * sin + centerV * radiusY * cos;
        // One segment for each started quarter-pi of sweep, so no segment spans more than 45
        // degrees; 3π/2 gives 6 segments.
        final int segments = (int)Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        final double cosRotation = Math.cos(radians);
        final double sinRotation = Math.sin(radians);
        final double cosStart = Math.cos(startAngle);
        final double sinStart = Math.sin(startAngle);
        final double negRadiusX = -radiusX;
        final double negRadiusXCos = negRadiusX * cosRotation;
        final double radiusYSin = radiusY * sinRotation;
        final double negRadiusXSin = negRadiusX * sinRotation;
        final double radiusYCos = radiusY * cosRotation;
        final double angleStep = sweepAngle / segments;
        // tangent of the ellipse at the current angle
        double derivX = negRadiusXCos * sinStart - radiusYSin * cosStart;
        double derivY = cosStart * radiusYCos + sinStart * negRadiusXSin;
        double currentX = startX;
        double currentY = startY;
        double currentAngle = startAngle;
        for (int i = 0; i < segments; ++i) {
            final double nextAngle = currentAngle + angleStep;
            final double sinNext = Math.sin(nextAngle);
            final double cosNext = Math.cos(nextAngle);
            // The point on the rotated ellipse at nextAngle; nextDerivX and nextDerivY are the
            // derivative there.
            final double nextX = radiusX * cosRotation * cosNext + centerX - radiusYSin * sinNext;
            final double nextY = radiusYCos * sinNext + (radiusX * sinRotation * cosNext + centerY);
            final double nextDerivX = negRadiusXCos * sinNext - radiusYSin * cosNext;
            final double nextDerivY = cosNext * radiusYCos + sinNext * negRadiusXSin;
            final double delta = nextAngle - currentAngle;
            final double tan = Math.tan(delta / 2.0);
            // Control-point factor sin(δ)(√(4 + 3·tan²(δ/2)) − 1)/3. Each control point lies alpha
            // times the tangent away from its end of the segment.
            final double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * Math.sin(delta) / 3.0;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float)(derivX * alpha + currentX), (float)(derivY * alpha + currentY), (float)(nextX - alpha * nextDerivX), (float)(nextY - alpha * nextDerivY), (float)nextX, (float)nextY);
            // The next segment starts where this one ended and reuses its end point and tangent.
            currentY = nextY;
            currentAngle = nextAngle;
            derivY = nextDerivY;
            derivX = nextDerivX;
            currentX = nextX;
        }
    }
}
