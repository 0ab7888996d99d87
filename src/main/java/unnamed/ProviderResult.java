package unnamed;

/**
 * What a ProviderBase hands out from getProvider(): the state of an image load (glide-compose's
 * Status) that a load result carries; the image controller keeps the latest one.
 */
public class ProviderResult {
    /** The load has started; the placeholder is shown. */
    public static final ProviderResult RUNNING = new ProviderResult("RUNNING");
    /** The resource was loaded. */
    public static final ProviderResult SUCCEEDED = new ProviderResult("SUCCEEDED");
    /** The load failed; the error drawable is shown. */
    public static final ProviderResult FAILED = new ProviderResult("FAILED");
    /** Nothing is loaded, or the load was cleared. */
    public static final ProviderResult CLEARED = new ProviderResult("CLEARED");

    private final String name;

    public ProviderResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
