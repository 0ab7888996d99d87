package unnamed;

/**
 * The common base of the app's credential controllers (the Play services sign-in flows).
 */
public abstract class CredentialControllerBase {
}
