package unnamed;

/**
 * The monitor that guards reads and writes of the active track's stored points.
 */
public final class ActiveTrackLock {
    @Override
    public String toString() {
        return "ActiveTrackLock";
    }
}
