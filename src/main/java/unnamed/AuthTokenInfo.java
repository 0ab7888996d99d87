package unnamed;

/**
 * The auth token part of an installation response (InstallationResult.authToken), compared by
 * identity; the response builder (RealmSetImpl.setNativePointer) only stores it.
 */
public final class AuthTokenInfo {
}
