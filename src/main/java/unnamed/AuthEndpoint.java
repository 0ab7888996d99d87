package unnamed;

/**
 * The account and token service endpoints of the sign-in client (AuthRpcConfig holds one of each).
 */
public final class AuthEndpoint extends BaseEndpoint {
    public AuthEndpoint(String baseUrl, Object connection) {
        super(baseUrl, connection);
    }
}
