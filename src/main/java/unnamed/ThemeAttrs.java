/*
 * Holds one shared array of twelve integer constants in a fixed order.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {
            16842948, 16842987, 16842993, 2130969163,
            2130969164, 2130969165, 2130969166,
            2130969167, 2130969373,
            2130969746, 2130969836, 2130969858
    };
}
