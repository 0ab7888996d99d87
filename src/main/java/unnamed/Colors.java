package unnamed;

public abstract class Colors {

    /**
     * Easing of back-gesture progress: cubic Bezier with control points (0.1, 0.1) and (0, 1).
     */
    public static final CubicEasing defaultColor = new CubicEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
