package unnamed;

public abstract class MotionSpecs {
    public static final LevelKey decelerateSpec;
    public static final LevelKey emphasizedSpec;
    public static final LevelKey standardSpec;

    static {
        // standardSpec uses the shared emphasized easing. The other two share this cubic curve and
        // differ only in the first argument, 150 versus 120.
        CubicEasing cubicEasing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
        standardSpec = new LevelKey(120, MotionEasings.emphasizedEasing);
        emphasizedSpec = new LevelKey(150, cubicEasing);
        decelerateSpec = new LevelKey(120, cubicEasing);
    }

    /** The spec the scheme (the standard one when there is none) gives the motion token. */
    public static AnimationSpecFactory specFor(MotionScheme scheme, AudioMode token) {
        return (scheme != null ? scheme : MotionScheme.STANDARD).specFor(token);
    }
}
