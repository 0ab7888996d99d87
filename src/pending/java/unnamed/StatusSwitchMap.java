/*
 * Builds, once at class load, a table sized to the number of ObservationTestResultStatus
 * constants, for switch statements to index.
 */
package unnamed;

// Maps status ordinals to the case labels of a switch.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ObservationTestResultStatus;

    static {
        int[] switchMap = new int[ObservationTestResultStatus.values().length];
        try {
            // Slots 1 and 2 get labels 1 and 2, and every other slot stays 0.
            switchMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$ObservationTestResultStatus = switchMap;
    }
}
