package unnamed;

/**
 * The option that carries the theme a drawable resource is loaded with. It lives in memory only:
 * the theme does not take part in the cache key.
 */
public final class ThemeOptions {
    public static final Option THEME = Option.create(null, "com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder.Theme");
}
