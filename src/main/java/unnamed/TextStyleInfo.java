package unnamed;

/**
 * The platform part of a text style: the platform span and paragraph styles (emoji support
 * matching among them), or null when the style sets none.
 */
public final class TextStyleInfo {
    public final PlatformTextStyle platformStyle;

    public TextStyleInfo(PlatformTextStyle platformStyle) {
        this.platformStyle = platformStyle;
    }
}
