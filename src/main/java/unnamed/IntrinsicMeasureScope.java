package unnamed;

/**
 * Scope of a measurement: the screen density and font scale with their unit conversions (dp,
 * pixels, sp and packed sizes), the layout direction, and whether this is a look-ahead pass.
 */
public interface IntrinsicMeasureScope extends Density {
    /** Scale applied to sp sizes. */
    float i();

    @Override
    default float getFontScale() {
        return i();
    }

    LayoutDirection getLayoutDirection();

    /** True while measuring the look-ahead pass. */
    boolean l();

    int B(float value);

    /** A dp size rounded to whole pixels (the same as B). */
    default int toPx(float value) {
        return B(value);
    }

    /** Compose's name for B: a dp size rounded to whole pixels, as Density rounds it. */
    @Override
    default int roundToPx(float value) {
        return Density.super.roundToPx(value);
    }

    int t(long value);

    float b(int value);

    float e(float value);

    float p(float value);

    float K(long value);

    float toDpFromSp(long value);

    long H(long value);

    long toPxSizeFromDpSize(long value);

    long toSpFromPx(float value);

    long toSpFromDp(float value);
}
