/*
 * Builds a static table that maps each ordinal of CoroutineBuilders to a switch case number from 1
 * to 7, once, when the class loads.
 */
package unnamed;

// Maps enum ordinals to the case labels of a switch.
public abstract class StateEnumMap {
    public static final int[] $EnumSwitchMapping$0;
    static {
        // Sized by the enum's value count, so any ordinal left unassigned below keeps case 0.
        int[] mapping = new int[CoroutineBuilders.values().length];
        try {
            // For example, ordinal 3 maps to case 1 and ordinal 0, set further down, maps to case
            // 6.
            mapping[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
