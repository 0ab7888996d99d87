package unnamed;

/**
 * Plain stand-in for the options of the sign-in API (the client settings carry them as
 * signInOptions). Its client asks for no account, no offline access and no ID token, so nothing
 * is read from it.
 */
public final class SignInOptions {
}
