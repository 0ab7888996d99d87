package unnamed;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The random source for generated ids.
 */
public final class RandomIds {
    public static final Random random = new SecureRandom();

    private RandomIds() {
    }
}
