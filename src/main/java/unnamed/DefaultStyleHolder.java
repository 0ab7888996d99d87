/*
 * Builds one shared KeyTemplateBuilder at class load from ServerTokenProvider's token store.
 */
package unnamed;

public final class DefaultStyleHolder {
    public static final KeyTemplateBuilder defaultSpec;

    static {
        ProviderRegistry tokenStore = ServerTokenProvider.TOKEN_STORE;
        defaultSpec = new KeyTemplateBuilder(tokenStore, 81);
    }
}
