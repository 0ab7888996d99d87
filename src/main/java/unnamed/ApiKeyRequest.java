package unnamed;

/**
 * A request to the auth server that carries only the project's API key.
 */
public final class ApiKeyRequest {
    public final String apiKey;

    public ApiKeyRequest(String apiKey) {
        this.apiKey = apiKey;
    }
}
