/*
 * Shared constant int tables; emptyAttrsA and emptyAttrsB hold no entries, and several values
 * appear in more than one array.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] firstAttrs = {16843173, 16843551, 16844359, 2130968629, 2130969356};
    public static final int[] secondAttrs = {2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227};
    public static final int[] emptyAttrsA = {};
    public static final int[] thirdAttrs = {2130969226, 2130969227, 2130969229};
    public static final int[] emptyAttrsB = {};
    public static final int[] fourthAttrs = {16843173, 16844052};
}
