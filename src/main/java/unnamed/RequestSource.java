package unnamed;

/**
 * Where an analytics upload goes: straight to Google Analytics, to the app's server-side tag
 * manager (sGTM), or to the sGTM client endpoint.
 */
public enum RequestSource {
    GOOGLE_ANALYTICS,
    SGTM,
    SGTM_CLIENT
}
