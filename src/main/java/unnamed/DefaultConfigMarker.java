package unnamed;

/**
 * The animation spec a bottom sheet moves between its states with unless told otherwise: a 300 ms
 * tween with the fast-out-slow-in easing.
 */
public final class DefaultConfigMarker {
    public static final LevelKey INSTANCE = new LevelKey(300, MotionEasings.emphasizedEasing);

    private DefaultConfigMarker() {
    }
}
