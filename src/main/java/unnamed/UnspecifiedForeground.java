package unnamed;

/** No foreground set: an unspecified color, no brush and an unknown (NaN) alpha. */
public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public final long getColorValue() {
        return Color2.UNSPECIFIED;
    }

    @Override
    public final ProgressCallback getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final String toString() {
        return "Unspecified";
    }
}
