package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;

/**
 * Makes javax.crypto ciphers by transformation name. The factory tries the Android platform
 * providers first (GmsCore_OpenSSL, then AndroidOpenSSL) and falls back to the default lookup.
 */
public final class CipherFactoryHolder {
    public static final CipherFactoryHolder INSTANCE = new CipherFactoryHolder();

    public final Factory factory = new Factory();

    private CipherFactoryHolder() {
    }

    public static final class Factory {
        private static final String[] PREFERRED_PROVIDERS = {"GmsCore_OpenSSL", "AndroidOpenSSL"};

        public Object createCipher(String transformation) throws GeneralSecurityException {
            for (String name : PREFERRED_PROVIDERS) {
                Provider provider = Security.getProvider(name);
                if (provider != null) {
                    try {
                        return Cipher.getInstance(transformation, provider);
                    } catch (GeneralSecurityException e) {
                        // This provider lacks the transformation; try the next one.
                    }
                }
            }
            return Cipher.getInstance(transformation);
        }
    }
}
