/*
 * Defines one long preference under a fixed key, using the token store's ErrorDomain and a default
 * of 203600.
 */
package unnamed;

public final class StorageConsentFlags {
    public static final LongPreference storageConsentSupportVersion;
    
    static {
        ErrorDomain domain2 = (ErrorDomain) ServerTokenProvider.TOKEN_STORE.domain;
        storageConsentSupportVersion = new LongPreference("measurement.service.storage_consent_support_version", domain2, 203600L);
    }
}
