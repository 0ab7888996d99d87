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
    /**
     * The platform haptic constant to perform for a feedback type on this device: types newer than
     * the device fall back to an older constant of similar feel (as HapticFeedbackConstantsCompat
     * does), and -1 means there is nothing to perform.
     */
    public static int mapLegacyCode(int feedback) {
        if (feedback == -1) {
            return -1;
        }
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk < 34) {
            switch (feedback) {
                case 25:
                    feedback = 0;
                    break;
                case 21:
                case 23:
                case 26:
                    feedback = 6;
                    break;
                case 22:
                case 24:
                case 27:
                    feedback = 4;
                    break;
                default:
                    break;
            }
        }
        if (sdk < 30) {
            switch (feedback) {
                case 17:
                    feedback = 0;
                    break;
                case 12:
                case 16:
                    feedback = 1;
                    break;
                case 13:
                    feedback = 6;
                    break;
                default:
                    break;
            }
        }
        if (sdk < 27 && feedback >= 7 && feedback <= 9) {
            feedback = -1;
        }
        return feedback;
    }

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

    /** The pairs as a map, in their order; a later pair with the same key wins. */
    public static java.util.Map toMap(ArrayList pairs) {
        return kotlin.collections.MapsKt.toMap((ArrayList<kotlin.Pair<Object, Object>>) pairs);
    }

    /**
     * Sets bits in state and returns the new state, or 0 when any of them was already set (the
     * socket half was closed before).
     */
    public static int getAndSetBits(java.util.concurrent.atomic.AtomicInteger state, int bits) {
        while (true) {
            int previous = state.get();
            if ((previous & bits) != 0) {
                return 0;
            }
            int updated = previous | bits;
            if (state.compareAndSet(previous, updated)) {
                return updated;
            }
        }
    }
}
