/*
 * Holds a lookup table from StateKind ordinal to the small case number used by switch statements,
 * filled once at class initialization.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$StateKind;

    // Only the StateKind table is kept; the other two are built and dropped.
    static {
        // Ordinals 0, 1 and 2 map to 1, 2 and 3, and any other ordinal stays 0, which matches no
        // case.
        int[] stateMap = new int[StateKind.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = stateMap;
        // ModeKind ordinals 0 to 2 take 1 to 3.
        int[] modeMap = new int[ModeKind.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // StatusKind ordinals 1 to 4 take 1 to 4, and ordinal 0 takes 5.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[0] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
