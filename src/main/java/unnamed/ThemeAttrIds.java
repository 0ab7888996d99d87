/*
 * Holds one shared constant array of two integer attribute ids.
 */
package unnamed;

public abstract class ThemeAttrIds {

    public static final int[] themeAttrIds = {
            2130969559,
            2130969565
    };

}
