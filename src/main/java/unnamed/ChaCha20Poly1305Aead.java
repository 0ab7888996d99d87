/*
 * Builds a ChaCha20Poly1305 object that holds two ChaCha20Cipher instances made from the same key,
 * one created with flag 1 and one with flag 0. Construction first throws when the FIPS
 * compatibility check fails.
 */
package unnamed;

public final class ChaCha20Poly1305Aead extends BaseController {
    public final byte variant;

    public ChaCha20Poly1305Aead(byte variant, byte[] keyBytes) {
        super(0, 0);
        // This must be set before the createCipher calls below, because createCipher reads it to
        // choose the cipher's last argument.
        this.variant = variant;

        if (!CommonUtils3.checkFipsCompatibility(1)) {
            ErrorReporter2.throwGeneralSecurity("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }

        // Initialize cipher and holders
        this.target = createCipher(keyBytes, 1);
        this.holder = createCipher(keyBytes, 0);
    }

    @Override
    public final ChaCha20Base createCipher(byte[] key, int variant) {
        switch (this.variant) {
            case 0:
                return new ChaCha20Cipher(key, variant, (byte) 0);
            default:
                return new ChaCha20Cipher(key, variant, (byte) 1);
        }
    }
}
