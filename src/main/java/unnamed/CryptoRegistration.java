package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registers the hybrid-encryption (ECIES) primitive constructors before a keyset manager is built.
 * Registering them again is a no-op; in FIPS mode nothing is registered.
 */
public abstract class CryptoRegistration {
    public static void register() throws GeneralSecurityException {
        if (FipsMode.isEnabled()) {
            return;
        }
        RegistryConfig config = RegistryConfig.INSTANCE;
        config.registerConstructor(HybridKeyRegistry.PRIMARY);
        config.registerConstructor(HybridKeyRegistry.SECONDARY);
    }
}
