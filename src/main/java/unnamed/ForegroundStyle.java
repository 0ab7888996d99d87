package unnamed;

/**
 * How span text is coloured: a single packed color (ColorForeground), a brush with an alpha
 * (BrushStyle) or nothing set (UnspecifiedForeground).
 */
public interface ForegroundStyle {
    /** The packed color, or Color2.UNSPECIFIED when a brush or nothing paints the text. */
    long getColorValue();

    /** The brush, or null when a plain color or nothing paints the text. */
    ProgressCallback getBrush();

    float getAlpha();
}
