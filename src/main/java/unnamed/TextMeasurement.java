/*
 * Holds the inputs for measuring a text run in one layout direction: the text, a density scale and
 * line-break settings. A width cache is resolved from the text and direction at construction, and
 * ascent and descent start as NaN.
 */
package unnamed;

public final class TextMeasurement {
   public static TextMeasurement EMPTY;
   public final TextRun widthCache;
   public final LineBreakConfig2 metrics;
   public final LayoutDirection source;
   public final TextRun font;
   public final DensityScale paint;
   public float ascent;
   public float descent;


  public TextMeasurement(LayoutDirection direction, TextRun text, DensityScale style, LineBreakConfig2 metrics) {
      this.source = direction;
      this.font = text;
      this.paint = style;
      this.metrics = metrics;
      this.widthCache = SizeResolver.resolve(text, direction);
      // NaN compares unequal to every value, including itself, so checks on these fields must use
      // Float.isNaN.
      this.ascent = Float.NaN;
      this.descent = Float.NaN;
   }
}
