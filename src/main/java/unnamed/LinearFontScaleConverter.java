/*
 * Scales a font size by a fixed factor and divides by it to undo the change. Example: with
 * fontScale 1.5, scale(14) gives 21 and unscale(21) gives 14.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter
{
    public final float fontScale;
    
    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }
    
    @Override
    public final boolean equals(final Object other) {
        // Float.compare is used instead of ==, so two NaN factors are equal and 0.0 differs from
        // -0.0, in line with Float.hashCode.
        return this == other || (other instanceof LinearFontScaleConverter && Float.compare(this.fontScale, ((LinearFontScaleConverter)other).fontScale) == 0);
    }
    
    @Override
    public final float scale(final float fontSize) {
        return fontSize * this.fontScale;
    }
    
    @Override
    public final float unscale(final float fontSize) {
        // A factor of zero gives infinity or NaN under float rules, not an exception.
        return fontSize / this.fontScale;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        sb.append(this.fontScale);
        sb.append(')');
        return sb.toString();
    }
}
