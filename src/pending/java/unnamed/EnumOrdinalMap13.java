/*
 * The table is filled once during class initialization and not written again in this class.
 */
package unnamed;

// Maps enum ordinals to the case labels of a switch statement.
public abstract class EnumOrdinalMap13 {
    /**
     * Ordinals 1, 5, 3, 2 and 4 get labels 1 to 5 in that order; ordinal 0 is unassigned and keeps
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$MappedEnum = new int[MappedEnum.values().length];

    static {
        try {
            $SwitchMap$unnamed$MappedEnum[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MappedEnum[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MappedEnum[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MappedEnum[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MappedEnum[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
