package unnamed;

abstract public class LocationSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AccuracyLevel2;

    // Maps the enum's ordinals to switch case labels: HIGH is 1, BALANCED is 2.
    static {
        int[] map = new int[AccuracyLevel2.values().length];
        try {
            map[AccuracyLevel2.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AccuracyLevel2.BALANCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AccuracyLevel2 = map;
    }
}
