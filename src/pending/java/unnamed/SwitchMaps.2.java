package unnamed;

/**
 * Maps enum ordinals to 1-based case labels. Ordinals not listed stay 0, and a NoSuchFieldError
 * for a single entry skips only that entry.
 */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$SwitchedState;

    static {
        int[] stateMap = new int[SwitchedState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] kindMap = new int[SwitchedKind.values().length];
        try {
            kindMap[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[12] = 12;
        } catch (NoSuchFieldError e) {}
        int[] modeMap = new int[SwitchedMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] typeMap = new int[SwitchedType.values().length];
        try {
            // In typeMap, ordinal 10 maps to case 1.
            typeMap[10] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchedState = typeMap;
    }
}
