package unnamed;

public abstract class ProtoEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to switch labels; constants missing at runtime are skipped.
    static {
        $EnumSwitchMapping$0 = new int[HashUtils.allocate(0x10).length];
        try {
            $EnumSwitchMapping$0[5] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[6] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[9] = 3;
        }
        catch (NoSuchFieldError e) {
        }
    }
}
