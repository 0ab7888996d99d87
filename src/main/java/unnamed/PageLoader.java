package unnamed;

/**
 * The shape scheme of the theme (Material's Shapes): the rounded-corner shapes from extra small to
 * extra-extra large that StyleTokens resolve to (TypeMappings2.resolveType). A new one holds the
 * default corner sizes of SpacingTokens.
 */
public final class PageLoader {
    /** Extra small, 4 dp corners. */
    public final CornerShape wideStyle;
    /** Small, 8 dp. */
    public final CornerShape fullStyle;
    /** Medium, 12 dp. */
    public final CornerShape roundStyle;
    /** Large, 16 dp. */
    public final CornerShape baseStyle;
    /** Large increased, 20 dp. */
    public final CornerShape outlineStyle;
    /** Extra large, 28 dp. */
    public final CornerShape compactStyle;
    /** Extra large increased, 32 dp. */
    public final CornerShape accentStyle;
    /** Extra-extra large, 48 dp. */
    public final CornerShape primaryStyle;

    public PageLoader() {
        this.wideStyle = SpacingTokens.extraSmallSize;
        this.fullStyle = SpacingTokens.tinySize;
        this.roundStyle = SpacingTokens.smallSize;
        this.baseStyle = SpacingTokens.smallMediumSize;
        this.outlineStyle = SpacingTokens.smallLargeSize;
        this.compactStyle = SpacingTokens.mediumLargeSize;
        this.accentStyle = SpacingTokens.mediumSize;
        this.primaryStyle = SpacingTokens.largeSize;
    }
}
