package unnamed;

/** Gives the endpoint whose base URL the purchase verification API is built on. */
public interface ConfigProvider7 {
    BaseEndpoint getConfig();
}
