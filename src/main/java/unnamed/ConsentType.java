package unnamed;

/**
 * A kind of storage an app asks the user's consent for; key is its name in a consent bundle.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
