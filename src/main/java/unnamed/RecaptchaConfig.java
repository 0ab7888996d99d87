package unnamed;

/**
 * The reCAPTCHA configuration the auth backend answers with: the site key as a resource path
 * ("projects/p/keys/k"), of which the caller uses the last part.
 */
public final class RecaptchaConfig {
    public final String siteKey;

    public RecaptchaConfig(String siteKey) {
        this.siteKey = siteKey;
    }
}
