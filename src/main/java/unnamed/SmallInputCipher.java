package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

/**
 * AES-CMAC pseudo-random function computed block by block in Java, which is the faster way for
 * short inputs: the output is the 16-byte tag, or its leading bytes when fewer are asked for.
 */
public final class SmallInputCipher implements BytesCipher {
    public final byte[] key;

    public SmallInputCipher(byte[] key) {
        this.key = key.clone();
    }

    @Override
    public byte[] transform(byte[] input, int outputLength) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            ShortBufferException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        byte[] tag;
        try {
            tag = JceAead.cmac(this.key, input);
        } catch (InvalidKeyException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new InvalidKeyException(e);
        }
        return outputLength == tag.length ? tag : Arrays.copyOf(tag, outputLength);
    }
}
