package unnamed;

/**
 * The id-token result handed to FirebaseAuth's id-token listeners with an auth change. This build
 * issues no tokens, so the callers pass null.
 */
public final class AuthArgs {
}
