/*
 * Holds one public table of thirteen int ids in ascending numeric order.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] ATTR_IDS = {
        16843071,
        16843072,
        2130968753,
        2130968754,
        2130968755,
        2130968757,
        2130968758,
        2130968759,
        2130968967,
        2130968968,
        2130968970,
        2130968971,
        2130968973
    };
}
