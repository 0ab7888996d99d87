package unnamed;

/**
 * The sign-in client's request configuration: the account service endpoint (sign-up, sign-in,
 * account lookups), the token service endpoint (token refresh) and the API key each request URL
 * carries.
 */
public final class AuthRpcConfig {
    public final Object accountService;
    public final Object tokenService;
    public final Object apiKey;

    public AuthRpcConfig(Object accountService, Object tokenService, String apiKey) {
        this.accountService = accountService;
        this.tokenService = tokenService;
        this.apiKey = apiKey;
    }
}
