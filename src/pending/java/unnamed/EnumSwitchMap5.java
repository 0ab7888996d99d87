/*
 * Builds a lookup array with one slot per SwitchKind constant, all zero except index 4, which
 * holds 1.
 */
package unnamed;

public abstract class EnumSwitchMap5 {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] map = new int[SwitchKind.values().length];
        try {
            map[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$SwitchKind = map;
    }
}
