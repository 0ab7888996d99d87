package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An AEAD over one JCA cipher with a random nonce per message. The ciphertext is the key's output
 * prefix, then the nonce, then the cipher's output (which ends with its 16-byte tag). GCM and
 * GCM-SIV take their nonce as a GCMParameterSpec, ChaCha20-Poly1305 as an IvParameterSpec.
 * Also holds AES-CMAC (RFC 4493), which the EAX and X-AES-GCM constructions build on.
 */
public final class JceAead implements Cipher2 {
    public static final int TAG_SIZE = 16;

    public final String transformation;
    public final SecretKeySpec key;
    public final int nonceSize;
    public final byte[] outputPrefix;

    public JceAead(String transformation, SecretKeySpec key, int nonceSize, byte[] outputPrefix) {
        this.transformation = transformation;
        this.key = key;
        this.nonceSize = nonceSize;
        this.outputPrefix = outputPrefix == null ? new byte[0] : outputPrefix;
    }

    /** Whether this runtime has a cipher for the transformation. */
    public static boolean isAvailable(String transformation) {
        try {
            return Cipher.getInstance(transformation) != null;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] concat(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        byte[] out = new byte[size];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public AlgorithmParameterSpec nonceSpec(byte[] nonce) {
        return this.transformation.startsWith("AES/GCM") ? new GCMParameterSpec(TAG_SIZE * 8, nonce) : new IvParameterSpec(nonce);
    }

    public Cipher newCipher() throws GeneralSecurityException {
        return Cipher.getInstance(this.transformation);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = randomBytes(this.nonceSize);
        Cipher cipher = newCipher();
        cipher.init(Cipher.ENCRYPT_MODE, this.key, nonceSpec(nonce));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return concat(this.outputPrefix, nonce, cipher.doFinal(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int headerSize = this.outputPrefix.length + this.nonceSize;
        if (ciphertext.length < headerSize + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        if (!startsWith(ciphertext, this.outputPrefix)) {
            throw new GeneralSecurityException("Decryption failed (OutputPrefix mismatch).");
        }
        byte[] nonce = Arrays.copyOfRange(ciphertext, this.outputPrefix.length, headerSize);
        Cipher cipher = newCipher();
        cipher.init(Cipher.DECRYPT_MODE, this.key, nonceSpec(nonce));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher.doFinal(ciphertext, headerSize, ciphertext.length - headerSize);
    }

    /** AES-CMAC of data under key (RFC 4493): a 16-byte tag. */
    public static byte[] cmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] subKey1 = doubleBlock(aes.doFinal(new byte[16]));
        byte[] subKey2 = doubleBlock(subKey1);
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length > 0 && data.length % 16 == 0;
        byte[] last = new byte[16];
        int lastOffset = (blocks - 1) * 16;
        if (complete) {
            for (int i = 0; i < 16; i++) {
                last[i] = (byte) (data[lastOffset + i] ^ subKey1[i]);
            }
        } else {
            int remaining = data.length - lastOffset;
            System.arraycopy(data, lastOffset, last, 0, remaining);
            last[remaining] = (byte) 0x80;
            for (int i = 0; i < 16; i++) {
                last[i] ^= subKey2[i];
            }
        }
        byte[] state = new byte[16];
        for (int block = 0; block < blocks - 1; block++) {
            for (int i = 0; i < 16; i++) {
                state[i] ^= data[block * 16 + i];
            }
            state = aes.doFinal(state);
        }
        for (int i = 0; i < 16; i++) {
            state[i] ^= last[i];
        }
        return aes.doFinal(state);
    }

    /** Multiplication by x in GF(2^128), as CMAC derives its subkeys. */
    public static byte[] doubleBlock(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 15; i++) {
            out[i] = (byte) ((block[i] << 1) | ((block[i + 1] & 0xff) >>> 7));
        }
        out[15] = (byte) (block[15] << 1);
        if ((block[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }
}
