package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.nio.ByteBuffer;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypt-then-MAC AEAD of an AES-CTR-HMAC key: prefix, IV, AES-CTR ciphertext, then the HMAC tag
 * over associated data, IV and ciphertext and the associated data's length in bits (8 bytes, big
 * endian), cut to the key's tag size.
 */
public final class PrimaryKeyPrimitives implements Cipher2 {
    public final SecretKeySpec aesKey;
    public final SecretKeySpec hmacKey;
    public final String macAlgorithm;
    public final int ivSize;
    public final int tagSize;
    public final byte[] outputPrefix;

    public PrimaryKeyPrimitives(PrimaryKeyData key) {
        this.aesKey = new SecretKeySpec(key.getAesKeyBytes(), "AES");
        this.macAlgorithm = "Hmac" + key.getHashType();
        this.hmacKey = new SecretKeySpec(key.getHmacKeyBytes(), this.macAlgorithm);
        this.ivSize = key.getIvSizeBytes();
        this.tagSize = key.getTagSizeBytes();
        this.outputPrefix = key.getOutputPrefix() == null ? new byte[0] : key.getOutputPrefix();
    }

    public static Cipher2 create(PrimaryKeyData key) throws GeneralSecurityException {
        if (key.getIvSizeBytes() < 12 || key.getIvSizeBytes() > 16) {
            throw new GeneralSecurityException("invalid IV size: " + key.getIvSizeBytes());
        }
        return new PrimaryKeyPrimitives(key);
    }

    public byte[] ctr(byte[] iv, byte[] data, int offset, int length) throws GeneralSecurityException {
        // The counter block is the IV padded with zero bytes to 16 bytes.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.aesKey, new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return cipher.doFinal(data, offset, length);
    }

    public byte[] tag(byte[] associatedData, byte[] ivAndCiphertext) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.macAlgorithm);
        mac.init(this.hmacKey);
        mac.update(associatedData);
        mac.update(ivAndCiphertext);
        mac.update(ByteBuffer.allocate(8).putLong(8L * associatedData.length).array());
        return Arrays.copyOf(mac.doFinal(), this.tagSize);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] iv = JceAead.randomBytes(this.ivSize);
        byte[] ivAndCiphertext = JceAead.concat(iv, ctr(iv, plaintext, 0, plaintext.length));
        return JceAead.concat(this.outputPrefix, ivAndCiphertext, tag(aad, ivAndCiphertext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        int start = this.outputPrefix.length;
        if (ciphertext.length < start + this.ivSize + this.tagSize || !JceAead.startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("ciphertext too short or prefix mismatch");
        }
        int end = ciphertext.length - this.tagSize;
        byte[] ivAndCiphertext = Arrays.copyOfRange(ciphertext, start, end);
        if (!MessageDigest.isEqual(tag(aad, ivAndCiphertext), Arrays.copyOfRange(ciphertext, end, ciphertext.length))) {
            throw new GeneralSecurityException("invalid MAC");
        }
        byte[] iv = Arrays.copyOf(ivAndCiphertext, this.ivSize);
        return ctr(iv, ivAndCiphertext, this.ivSize, ivAndCiphertext.length - this.ivSize);
    }
}
