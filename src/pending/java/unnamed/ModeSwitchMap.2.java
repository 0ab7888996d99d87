package unnamed;

public abstract class ModeSwitchMap {
    // Maps Mode ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        // Indexed by Mode ordinal; ordinals left at 0 match no case label.
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = map;
    }
}
