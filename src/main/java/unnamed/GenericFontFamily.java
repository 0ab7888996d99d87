package unnamed;

/**
 * The platform's generic sans-serif font family (the typography default beside DefaultFontFamily):
 * resolved by its system family name.
 */
public final class GenericFontFamily extends SharedInstances2 {
    /** The system family name a typeface is created from. */
    public final String name = "sans-serif";

    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
