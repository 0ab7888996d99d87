/*
 * Lays out a short multi-line text with a given style, density and line-break configuration and
 * reports its size. createSession builds the text and paragraph, and packResult measures a
 * one-line paragraph and packs its width and height into one long.
 */
package unnamed;

public abstract class SessionUtil {
   public static final String prefix = StringUtils2.pad(10, "H");

   public static long packResult(TextRun style, Density density, LineBreakConfig2 config) {
      Paragraph block = createSession(style, density, config, 1, false);
      // width in the high 32 bits, height in the low 32 bits
      long width = (long) ByteUtils.ceilToInt(block.intrinsics.getMinIntrinsicWidth());
      // The mask keeps a negative height's sign bits out of the upper half; for example, width 120
      // and height 40 pack to (120L << 32) | 40.
      long height = (long) ByteUtils.ceilToInt(block.getHeight()) & 0xffffffffL;
      return width << 32 | height;
   }

   public static final Paragraph createSession(TextRun style, Density density, LineBreakConfig2 config, int maxLines, boolean softWrap) {
      // The text has one entry for each value in the range 0 until maxLines, joined by newlines,
      // so it spans maxLines lines.
      String text = CollectionUtils.joinToString(RangeUtils.until(0, maxLines), "\n", null, null, new ValueConverter2((byte) 22), 30);
      EmptyList empty = EmptyList.INSTANCE;
      ParagraphLayout layout = new ParagraphLayout(text, style, empty, empty, config, density, softWrap);
      long constraints = SizeConstraints.createWithDefaults(0, 0, 0, 0, 15);
      return new Paragraph(layout, maxLines, 1, constraints);
   }
}
