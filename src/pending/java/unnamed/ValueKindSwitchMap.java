/*
 * Maps ValueKind ordinals to switch case numbers for use in switch statements.
 */
package unnamed;

public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueKind;

    static {
        // Sized to the current constants; ordinals not set here map to 0.
        int[] mapping = new int[ValueKind.values().length];
        try {
            // Ordinal 2 maps to case 1, 1 to case 2 and 0 to case 3.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ValueKind = mapping;
    }
}
