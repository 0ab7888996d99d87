package unnamed;

/**
 * Plays a haptic effect of the given platform feedback type.
 */
public interface HapticFeedback {
    void performHaptic(int type);
}
