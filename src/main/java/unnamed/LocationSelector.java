package unnamed;

import java.util.List;

/**
 * Picks the location to centre the map on from several candidates (last known location and
 * recent fixes).
 */
public final class LocationSelector {
    private LocationSelector() {
    }

    /**
     * Only candidates whose accuracy radius is at most maxAccuracy metres count. Of those the
     * newest (elapsedRealtimeNanos) wins, and of equally new ones the more accurate. Null when
     * no candidate counts.
     */
    public static Object selectBest(List<UserLocationCandidate> candidates, float maxAccuracy) {
        UserLocationCandidate best = null;
        for (UserLocationCandidate candidate : candidates) {
            if (candidate.accuracyMeters > maxAccuracy) {
                continue;
            }
            if (best == null || candidate.elapsedRealtimeNanos > best.elapsedRealtimeNanos
                    || (candidate.elapsedRealtimeNanos == best.elapsedRealtimeNanos && candidate.accuracyMeters < best.accuracyMeters)) {
                best = candidate;
            }
        }
        return best != null ? best.value : null;
    }
}
