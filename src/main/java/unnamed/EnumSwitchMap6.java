/*
 * Builds a lookup table from ScreenOrientation ordinals to the case numbers 1 to 3.
 */
package unnamed;

// Maps ScreenOrientation ordinals to switch case labels
public abstract class EnumSwitchMap6 {

    /**
     * Sized to the enum's constant count, so any ordinal beyond 2 keeps the value 0.
     */
    public static final int[] $SwitchMap$unnamed$ProviderType = new int[ScreenOrientation.values().length];

    static {
        try {
            // Each assignment has its own NoSuchFieldError guard, so a failure in one entry leaves
            // the others filled.
            $SwitchMap$unnamed$ProviderType[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProviderType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProviderType[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
