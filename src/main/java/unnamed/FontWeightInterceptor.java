package unnamed;

/**
 * The user's font weight adjustment (API 31+, else 0) that TypefaceResolver adds to each
 * requested weight; 0 or Integer.MAX_VALUE means no adjustment.
 */
public final class FontWeightInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
