package unnamed;

/**
 * Preferred bitmap pixel format. DEFAULT picks ARGB_8888.
 */
public enum ImageConfigPreference {
    /**
     * Corresponds to ARGB_8888.
     */
    PREFER_ARGB_8888,

    /**
     * Corresponds to RGB_565.
     */
    PREFER_RGB_565;

    public static final ImageConfigPreference DEFAULT = PREFER_ARGB_8888;
}
