/*
 * Holds a table, sized by the number of CoroutineBuilders constants, that turns a constant's
 * ordinal into the case label a switch over it uses.
 */
package unnamed;

public abstract class TransitionSetFactory {
    // Maps positions of CoroutineBuilders.values() to switch case labels.
    public static final int[] SWITCH_MAP = new int[CoroutineBuilders.values().length];

    static {
        // Each slot is set in its own try so one failing slot leaves the rest; slots never set
        // stay 0, which no label uses.
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
