/*
 * Named corner shapes, each read once from SpacingTokens when the class loads. The field names do
 * not follow the getter names (full comes from getMediumLargeSize, none from getMediumSize), so
 * check the mapping here rather than inferring it from the names.
 */
package unnamed;

public abstract class ShapeTokens
{
    public static final CornerShape extraLarge = SpacingTokens.getSmallLargeSize();
    public static final CornerShape extraSmall = SpacingTokens.getExtraSmallSize();
    public static final CornerShape full = SpacingTokens.getMediumLargeSize();
    public static final CornerShape large = SpacingTokens.getSmallMediumSize();
    public static final CornerShape medium = SpacingTokens.getSmallSize();
    public static final CornerShape none = SpacingTokens.getMediumSize();
    public static final CornerShape small = SpacingTokens.getTinySize();
    public static final CornerShape cornerFull = SpacingTokens.getLargeSize();
    public static final FixedCornerSize shapeDefault = SpacingTokens.getZeroSize();

    static {
        // The literal 100 lies in [0, 100], so illegalArgument is not reached.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            Checks.illegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
