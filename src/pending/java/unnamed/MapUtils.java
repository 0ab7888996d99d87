package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.MissingFieldException;

/** Helpers of the map screens and of the generated serializers. */
public final class MapUtils {
    private MapUtils() {
    }

    /**
     * Fails a decode that left required fields unread: every bit of goldenMask (the required
     * fields) missing from seen names one field of descriptor.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptorLike descriptor) {
        ArrayList<String> missing = new ArrayList<>();
        int missingBits = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new MissingFieldException(missing, descriptor.getSerialName());
    }

    /** The step of one move-dialog action; see LocalMapConfig.directionVector. */
    public static MoveDelta directionVector(MoveDirection direction, double step, double latAdjustment, double lngAdjustment) {
        return LocalMapConfig.directionVector(direction, step, latAdjustment, lngAdjustment);
    }

    /** True while either adjustment differs from zero. */
    public static boolean isNonZero(double latAdjustment, double lngAdjustment) {
        return latAdjustment != 0.0d || lngAdjustment != 0.0d;
    }
}
