package unnamed;

import javax.crypto.Cipher;

/**
 * Hands out this thread's cipher of a kind; kind 17 is the AES-GCM-SIV cipher that
 * AesGcmSivFactory.kind (ThreadLocalValues kind 6) holds, null where the runtime has no usable one.
 */
public final class CipherProvider {
    public final byte kind;

    public CipherProvider(byte kind) {
        this.kind = kind;
    }

    public static Cipher currentCipher() {
        return (Cipher) AesGcmSivFactory.kind.get();
    }

    public Cipher get() {
        return currentCipher();
    }
}
