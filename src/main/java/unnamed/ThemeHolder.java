package unnamed;

/**
 * Holds the per-thread scratch TypedValue that theme-aware resource loads reuse.
 */
public final class ThemeHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
