package unnamed;

/**
 * Maps ordinals of the protobuf method numbers (CoroutineBuilders.values()) to switch case labels.
 */
public abstract class EnumOrdinalMap5 {
    /**
     * Sized to the number of method numbers and indexed by ordinal. For example, ordinal 3
     * maps to label 1 and ordinal 0 to label 6. Any slot not set stays 0.
     */
    public static final int[] ordinalMap = new int[CoroutineBuilders.values().length];

    static {
        // Each assignment has its own guard, so a NoSuchFieldError in one leaves the other slots
        // set.
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            final int[] ordinalMap = EnumOrdinalMap5.ordinalMap;
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
