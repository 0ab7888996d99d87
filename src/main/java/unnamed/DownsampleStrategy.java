package unnamed;

/**
 * How a decoded image is scaled towards the requested size (glide's DownsampleStrategy in the
 * project's own Glide copy): the factor the source is multiplied by.
 */
public final class DownsampleStrategy {
    /** Fits the whole image inside the requested size, shrinking but never enlarging it. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(0);
    /** Fits the whole image inside the requested size, enlarging it when smaller. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(1);
    /** Fills the requested size, cropping what falls outside. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(2);
    /** Keeps the decoded size. */
    public static final DownsampleStrategy NONE = new DownsampleStrategy(3);
    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;

    /** The request option that carries the strategy. */
    public static final Option OPTION = Option.create(DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");

    public final int kind;

    private DownsampleStrategy(int kind) {
        this.kind = kind;
    }

    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        if (requestedWidth <= 0 || requestedHeight <= 0 || sourceWidth <= 0 || sourceHeight <= 0) {
            return 1f;
        }
        float widthPercentage = requestedWidth / (float) sourceWidth;
        float heightPercentage = requestedHeight / (float) sourceHeight;
        switch (kind) {
            case 0:
                return Math.min(1f, Math.min(widthPercentage, heightPercentage));
            case 1:
                return Math.min(widthPercentage, heightPercentage);
            case 2:
                return Math.max(widthPercentage, heightPercentage);
            default:
                return 1f;
        }
    }
}
