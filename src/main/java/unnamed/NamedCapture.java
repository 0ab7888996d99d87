package unnamed;

/**
 * A capture under a name, with the configuration of the source it came from.
 */
public final class NamedCapture {
    public final String name;
    public final JsonConfig config;

    public NamedCapture(String name, JsonConfig config) {
        this.name = name;
        this.config = config;
    }

    @Override
    public String toString() {
        return "NamedCapture(name=" + this.name + ")";
    }
}
