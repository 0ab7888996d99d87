package unnamed;

/**
 * Style of a platform magnifier: size, corner radius and elevation (unspecified values take the
 * platform's), and whether the content is clipped. TEXT_DEFAULT is the style text fields use.
 */
public final class MagnifierStyle {
    public static final MagnifierStyle TEXT_DEFAULT = new MagnifierStyle(true, Float.NaN, Float.NaN, true);

    public final boolean useTextDefault;
    public final float cornerRadius;
    public final float elevation;
    public final boolean clippingEnabled;

    public MagnifierStyle(boolean useTextDefault, float cornerRadius, float elevation, boolean clippingEnabled) {
        this.useTextDefault = useTextDefault;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.clippingEnabled = clippingEnabled;
    }
}
