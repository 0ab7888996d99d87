/*
 * Returns a new array of the requested length, filled by the SecureRandom that
 * threadLocalSecureRandom.get() returns. A length of zero gives an empty array, and a negative
 * length throws NegativeArraySizeException.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * Generates random bytes from a shared {@link SecureRandom} provider.
 */
public abstract class SecureRandomUtil {

    public static final ThreadLocalProvider threadLocalSecureRandom = new ThreadLocalProvider((byte) 3);

    public static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        Object randomObject = threadLocalSecureRandom.get();
        SecureRandom random = (SecureRandom) randomObject;
        random.nextBytes(bytes);
        return bytes;
    }
}
