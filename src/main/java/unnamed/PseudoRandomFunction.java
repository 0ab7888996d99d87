package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * A keyed pseudorandom function: the first outputLength bytes of the function of input.
 */
public interface PseudoRandomFunction {
    byte[] compute(byte[] input, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException;
}
