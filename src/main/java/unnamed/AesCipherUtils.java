/*
 * Builds AES cipher parameters and keys and hands out a per-thread Cipher from a shared
 * thread-local holder. The parameter type depends on the Android SDK level.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipherUtils {
    public static final ThreadLocalProvider cipherHolder = new ThreadLocalProvider((byte) 2);

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv, int offset, int len) {
        Integer sdk = CommonUtils4.getAndroidSdkVersion();
        // SDK 19 or lower gets a plain IV spec. Newer versions, and an unknown (null) version, get
        // GCM with a 128-bit tag.
        if (sdk != null && sdk.intValue() <= 19) {
            return new IvParameterSpec(iv, offset, len);
        }
        return new GCMParameterSpec(128, iv, offset, len);
    }

    public static Cipher getCipher() {
        return (Cipher) cipherHolder.get();
    }

    public static SecretKeySpec createAesKey(byte[] keyBytes) {
        // The key length goes through validateKeySize before the bytes are wrapped as an AES key.
        ContinuationInterceptorHelper.validateKeySize(keyBytes.length);
        return new SecretKeySpec(keyBytes, "AES");
    }
}
