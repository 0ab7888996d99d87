package unnamed;

/**
 * Decides whether a track draft may be saved, from the number of points in its segment.
 * SaveTrackContinuation asks it before taking SaveLock and answers SaveRejected when it refuses.
 */
public interface SavePolicy {
    boolean allows(int pointCount);
}
