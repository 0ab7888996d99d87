package unnamed;

/**
 * What a legacy text field lays its text out with: the text style, the density and the font
 * resolver.
 */
public final class TextDelegate {
    public final TextRun style;
    public final Density density;
    public final LineBreakConfig2 fontFamilyResolver;

    public TextDelegate(TextRun style, Density density, LineBreakConfig2 fontFamilyResolver) {
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
