/*
 * Holds tables of attribute resource ids, each listed in ascending order. When such an array is
 * passed to obtainStyledAttributes, an attribute's position in the array is its index in the
 * returned values. So reordering, inserting or removing an entry shifts the index of every later
 * attribute.
 */
package unnamed;

public abstract class StyleableAttrs2 {
    public static final int[] ShapeAttrs = {16843534, 2130969779};
    public static final int[] StrokeAttrs = {16843247, 16843248, 16843249, 2130969035, 2130969905, 2130969906};
    public static final int[] ToolbarAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969028,
            2130969029, 2130969030, 2130969034, 2130969644, 2130969704};
    public static final int[] TextAttrs = {2130970163};
    public static final int[] ActionBar = {16842930, 16843256, 2130969107, 2130969108, 2130970163};
    /**
     * Same values as the first four entries of ActionBar; TextAttrs holds its last entry alone.
     */
    public static final int[] SliderAttrs = {16842930, 16843256, 2130969107, 2130969108};
    public static final int[] SwitchAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240,
            16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968625,
            2130968627, 2130969022, 2130969025, 2130969091, 2130969093, 2130969234, 2130969279, 2130969285, 2130969319,
            2130969352, 2130969370, 2130969659, 2130969692, 2130969778, 2130969807, 2130969828, 2130969904, 2130970085,
            2130970190};
    public static final int[] ButtonAttrs = {16842994, 16843049, 16843050, 2130968626};
    public static final int[] TabAttrs = {16843239, 2130969311, 2130969660};
    public static final int[] FabAttrs = {16843039, 16843040, 2130969558, 2130969564};
    public static final int[] ItemAttrs = {16842994, 16843062, 2130968620, 2130969572, 2130969775, 2130969816, 2130970159};
    /**
     * Contains every value of StrokeAttrs plus four more, so the two tables give different indices
     * for shared attributes.
     */
    public static final int[] CardAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969035, 2130969905,
            2130969906, 2130969914, 2130969915};
    /**
     * Holds exactly the same ten values, in the same order, as CardAttrs.
     */
    public static final int[] ExtendedCardAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969035,
            2130969905, 2130969906, 2130969914, 2130969915};
}
