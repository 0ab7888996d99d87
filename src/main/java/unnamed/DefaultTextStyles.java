package unnamed;

/**
 * The Material 3 type scale: the fifteen default text styles of Typography, each the default text
 * style with the scale's size, line height, letter spacing and weight (sizes in sp).
 */
public abstract class DefaultTextStyles {
    // Colour, font style and line-height style stay those of the default style.
    private static final int KEEP_MASK = 0x1 | 0x20 | 0x100000;

    public static final TextRun displayLarge = style(57, 64, -0.25f, PriorityConstants.lowPriority);
    public static final TextRun displayMedium = style(45, 52, 0.0f, PriorityConstants.lowPriority);
    public static final TextRun displaySmall = style(36, 44, 0.0f, PriorityConstants.lowPriority);
    public static final TextRun headlineLarge = style(32, 40, 0.0f, PriorityConstants.lowPriority);
    public static final TextRun headlineMedium = style(28, 36, 0.0f, PriorityConstants.lowPriority);
    public static final TextRun headlineSmall = style(24, 32, 0.0f, PriorityConstants.lowPriority);
    public static final TextRun titleLarge = style(22, 28, 0.0f, PriorityConstants.lowPriority);
    public static final TextRun titleMedium = style(16, 24, 0.15f, PriorityConstants.normalPriority);
    public static final TextRun titleSmall = style(14, 20, 0.1f, PriorityConstants.normalPriority);
    public static final TextRun bodyLarge = style(16, 24, 0.5f, PriorityConstants.lowPriority);
    public static final TextRun bodyMedium = style(14, 20, 0.25f, PriorityConstants.lowPriority);
    public static final TextRun bodySmall = style(12, 16, 0.4f, PriorityConstants.lowPriority);
    public static final TextRun labelLarge = style(14, 20, 0.1f, PriorityConstants.normalPriority);
    public static final TextRun labelMedium = style(12, 16, 0.5f, PriorityConstants.normalPriority);
    public static final TextRun labelSmall = style(11, 16, 0.5f, PriorityConstants.normalPriority);

    private static TextRun style(int fontSize, int lineHeight, float letterSpacing, Alignment3 weight) {
        return TextRun.create(TextRun.DEFAULT, 0L, LayoutDrawUtils.packIntToLong(fontSize), weight, null,
                LayoutDrawUtils.packDoubleToLong(letterSpacing), LayoutDrawUtils.packIntToLong(lineHeight), null, KEEP_MASK);
    }
}
