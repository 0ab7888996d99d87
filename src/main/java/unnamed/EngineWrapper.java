package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Mac;

/**
 * Makes a JCE engine by algorithm name, by kind: 0 Mac, 1 KeyFactory. Like CipherFactoryHolder it
 * tries the Android platform providers first (GmsCore_OpenSSL, then AndroidOpenSSL) and falls back
 * to the default lookup.
 */
public final class EngineWrapper {
    private static final String[] PREFERRED_PROVIDERS = {"GmsCore_OpenSSL", "AndroidOpenSSL"};

    public final byte kind;

    public EngineWrapper(byte kind) {
        this.kind = kind;
    }

    public final Object getInstance(String algorithm) throws GeneralSecurityException {
        for (String name : PREFERRED_PROVIDERS) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                try {
                    return this.kind == 0 ? Mac.getInstance(algorithm, provider) : KeyFactory.getInstance(algorithm, provider);
                } catch (GeneralSecurityException e) {
                    // This provider lacks the algorithm; try the next one.
                }
            }
        }
        return this.kind == 0 ? Mac.getInstance(algorithm) : KeyFactory.getInstance(algorithm);
    }
}
