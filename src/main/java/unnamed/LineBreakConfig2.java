package unnamed;

/**
 * Resolves the font families of text styles to typefaces for layout.
 */
public interface LineBreakConfig2 {
}
