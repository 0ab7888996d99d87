package unnamed;

import java.util.HashMap;

/** Layout helpers of the composables: the box measure policy. */
public final class DrawUtils {
    private static final HashMap BOX_POLICIES = new HashMap();
    private static final HashMap PROPAGATING_BOX_POLICIES = new HashMap();

    private DrawUtils() {
    }

    /**
     * The measure policy of a box with the given content alignment; one shared instance per
     * alignment and flag, so recompositions see an equal policy.
     */
    public static MeasurePolicy measurePolicy(TextStyleConfig alignment, boolean propagateMinConstraints) {
        HashMap cache = propagateMinConstraints ? PROPAGATING_BOX_POLICIES : BOX_POLICIES;
        synchronized (cache) {
            MeasurePolicy policy = (MeasurePolicy) cache.get(alignment);
            if (policy == null) {
                policy = new BoxMeasurePolicy(alignment, propagateMinConstraints);
                cache.put(alignment, policy);
            }
            return policy;
        }
    }
}
