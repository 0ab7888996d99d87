package unnamed;

// Maps enum ordinals to the case labels of a switch.
public abstract class LayoutEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Array entries left at 0 fall to the switch's default branch, so only ordinal 0 maps to
        // case 1.
        int[] mapping = new int[HashUtils.values(16).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
