/*
 * Maps ordinals of CoroutineBuilders to case numbers 1 to 7 in a static table built once at class
 * load; ordinals not listed keep 0.
 */
package unnamed;

public abstract class EnumOrdinalMap11 {
    public static final int[] ordinalMap;

    static {
        // Indices up to 6 are written, so the enum needs at least seven constants; for example
        // ordinal 3 maps to 1 and ordinal 0 maps to 6.
        ordinalMap = new int[CoroutineBuilders.values().length];

        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e0) { /* ignore */ }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e0) { /* ignore */ }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e0) { /* ignore */ }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e0) { /* ignore */ }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e0) { /* ignore */ }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e0) { /* ignore */ }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e0) { /* ignore */ }
    }
}
