package unnamed;

/**
 * A REST endpoint of the sign-in service: the base URL its request paths are appended to, and the
 * connection settings its requests are sent with.
 */
public class BaseEndpoint {
    public final String baseUrl;
    public final Object connection;

    public BaseEndpoint(String baseUrl, Object connection) {
        this.baseUrl = baseUrl;
        this.connection = connection;
    }

    /** The URL of path on this endpoint with the API key as its key parameter. */
    public String buildUrl(String path, String apiKey) {
        return this.baseUrl + path + "?key=" + apiKey;
    }
}
