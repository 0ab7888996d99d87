package unnamed;

/** The case labels the proto visibility switches use, by VisibilityFlag ordinal. */
public abstract class VisibilitySwitch {
    public static final int[] $SwitchMap$unnamed$VisibilityFlag;

    static {
        int[] map = new int[VisibilityFlag.values().length];
        map[VisibilityFlag.INTERNAL.ordinal()] = 1;
        map[VisibilityFlag.PRIVATE.ordinal()] = 2;
        map[VisibilityFlag.PRIVATE_TO_THIS.ordinal()] = 3;
        map[VisibilityFlag.PROTECTED.ordinal()] = 4;
        map[VisibilityFlag.PUBLIC.ordinal()] = 5;
        map[VisibilityFlag.LOCAL.ordinal()] = 6;
        $SwitchMap$unnamed$VisibilityFlag = map;
    }
}
