package unnamed;

/** Holds the provider of the purchase verification endpoint (DispatchTask3 kind 4 builds the API from it). */
public final class ServiceHolder {
    public final ConfigProvider7 config;

    public ServiceHolder(ConfigProvider7 config) {
        this.config = config;
    }
}
