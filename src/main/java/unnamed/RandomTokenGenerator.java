/*
 * Produces random tokens from 16 SecureRandom bytes, encoded as URL-safe Base64 without padding or
 * line breaks, which is 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokenGenerator {

    public static final SecureRandom RANDOM = new SecureRandom();

    public static String generateToken() {

        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

    }

}
