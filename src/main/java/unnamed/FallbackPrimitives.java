package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * ChaCha20-Poly1305 (12-byte nonce) and XChaCha20-Poly1305 (24-byte nonce) AEADs in plain Java, on
 * the project's ChaCha20Poly1305Aead (variant 0 and 1), for runtimes without a native cipher:
 * prefix, random nonce, ciphertext, 16-byte tag.
 */
public final class FallbackPrimitives implements Cipher2 {
    public final ChaCha20Poly1305Aead aead;
    public final int nonceSize;
    public final byte[] outputPrefix;

    public FallbackPrimitives(ChaCha20Poly1305Aead aead, int nonceSize, byte[] outputPrefix) {
        this.aead = aead;
        this.nonceSize = nonceSize;
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix;
    }

    public static Cipher2 createForChaCha(LegacyChaCha20Poly1305Serializer key) throws GeneralSecurityException {
        return new FallbackPrimitives(new ChaCha20Poly1305Aead((byte) 0, key.getKeyBytes()), 12, key.outputPrefix.toByteArray());
    }

    public static Cipher2 createForExtended(ExtendedKeyData key) throws GeneralSecurityException {
        return new FallbackPrimitives(new ChaCha20Poly1305Aead((byte) 1, key.getKeyBytes()), 24, key.getOutputPrefix());
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] nonce = JceAead.randomBytes(this.nonceSize);
        ByteBuffer output = ByteBuffer.allocate(this.outputPrefix.length + this.nonceSize + plaintext.length + 16);
        output.put(this.outputPrefix);
        output.put(nonce);
        this.aead.encrypt(output, nonce, plaintext, aad);
        return output.array();
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        int start = this.outputPrefix.length + this.nonceSize;
        if (ciphertext.length < start + 16 || !JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or prefix mismatch");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, this.outputPrefix.length, start);
        return this.aead.decrypt(ByteBuffer.wrap(ciphertext, start, ciphertext.length - start), nonce, aad);
    }
}
