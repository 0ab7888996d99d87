package unnamed;

abstract public class SwitchMapHolder4 {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    // Maps the enum's ordinals to switch case labels
    static {
        int[] map = new int[SwitchedEnum.values().length];
        try {
            // Only ordinal 2 gets label 1; every other ordinal stays 0.
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SwitchedEnum = map;
    }
}
