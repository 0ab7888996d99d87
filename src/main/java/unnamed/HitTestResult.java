package unnamed;

/**
 * The nodes a pointer hit, outermost first, each with its packed distance (DistancePacking).
 * Entries past hitDepth belong to the hit being tested now; those up to hitDepth are accepted.
 */
public final class HitTestResult {
    public final ObjectArrayList values = new ObjectArrayList(new Object[16]);
    public long[] distances = new long[16];
    public int hitDepth = -1;

    /**
     * The best distance among the entries past hitDepth: a hit in the layer beats one outside it,
     * then the nearer one wins. A hit inside a node in its layer cannot be beaten, so the search
     * stops there. With no such entries the result is an infinite distance outside the layer.
     */
    public final long currentDistance() {
        long best = DistancePacking.pack(Float.POSITIVE_INFINITY, false, false);
        int size = this.values.size;
        for (int i = this.hitDepth + 1; i < size; i++) {
            long distance = this.distances[i];
            if (isBetter(distance, best)) {
                best = distance;
            }
            if (DistancePacking.unpackX(best) < 0.0f && DistancePacking.hasFirstFlag(best)) {
                return best;
            }
        }
        return best;
    }

    /** Empties the result for the next hit test. */
    public final void clear() {
        this.hitDepth = -1;
        this.values.clear();
    }

    private static boolean isBetter(long distance, long other) {
        boolean inLayer = DistancePacking.hasFirstFlag(distance);
        if (inLayer != DistancePacking.hasFirstFlag(other)) {
            return inLayer;
        }
        return DistancePacking.unpackX(distance) < DistancePacking.unpackX(other);
    }
}
