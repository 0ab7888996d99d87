/*
 * Holds one shared KeyTemplateBuilder built from ServerTokenProvider.TOKEN_STORE with the argument
 * 11.
 */
package unnamed;

public final class FeatureFlagHolder {
    public static final KeyTemplateBuilder updateWithAnalyticsFix = new KeyTemplateBuilder(ServerTokenProvider.TOKEN_STORE, 11);
}
