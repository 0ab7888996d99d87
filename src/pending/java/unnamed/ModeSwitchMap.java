package unnamed;

// Maps Mode ordinals to switch case labels. The first table serves the switch on Mode.values()[2],
// the second (from the other switch of that name) the switch on Mode.values()[0].
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;
    public static final int[] $SwitchMap$unnamed$Mode$1;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = is;
        // Indexed by Mode ordinal; ordinals left at 0 match no case label.
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode$1 = map;
    }
}
