package unnamed;

/**
 * Firestore's call credentials: every call asks provider for the user's id token and sends it as
 * "Authorization: Bearer <token>"; an App Check token goes under x-firebase-appcheck. The App Check
 * side is read under lock.
 */
public final class TokenProvider {
    public static final HeaderKey AUTHORIZATION_KEY = new ServiceState("Authorization", HeaderMetadata.headerFactory);
    public static final HeaderKey APP_CHECK_KEY = new ServiceState("x-firebase-appcheck", HeaderMetadata.headerFactory);

    public final AuthTokenSource provider;
    public final Object lock = new Object();

    public TokenProvider(AuthTokenSource provider) {
        this.provider = provider;
    }
}
