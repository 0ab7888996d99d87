package unnamed;

/**
 * A source that names captures made from it; each capture shares its configuration.
 */
public class NamedCaptureSource {
    public final JsonConfig config;

    public NamedCaptureSource(JsonConfig config) {
        this.config = config;
    }
}
