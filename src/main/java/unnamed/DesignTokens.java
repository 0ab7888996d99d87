package unnamed;

/** The Material 3 primary navigation tab tokens that the tabs (ComponentDefaults) read. */
public final class DesignTokens extends TokenSet {
    public static final DesignTokens tokens = new DesignTokens();

    /** Height of the tab container, which is the height of a tab with only text or an icon: 48 dp. */
    public static final float primaryColor = 48.0F;

    private DesignTokens() {
    }
}
