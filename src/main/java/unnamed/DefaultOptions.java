/*
 * Holds one shared TextRun, built once at class load from TextRun.DEFAULT with a centered, fixed
 * LineStyle and no trim.
 */
package unnamed;

public abstract class DefaultOptions {
   public static final TextRun defaultOptions;

   static {
      LineStyle option = new LineStyle(StyleTrim.NONE, StyleRatio.CENTER, StyleMode.FIXED);
      defaultOptions = TextRun.copyWith(TextRun.DEFAULT, 0L, 0L, null, null, 0L, 0L, option, 15204351);
   }

   public static final TextRun getDefaultOptions() {
      return defaultOptions;
   }
}
