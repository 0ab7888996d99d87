/*
 * RandomBase implementation that draws from the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomGenerator extends RandomBase {
    @Override
    public final long nextLong() {
        // The result lies between 0 inclusive and 100 exclusive.
        return ThreadLocalRandom.current().nextLong(0L, 100L);
    }

    public final int nextSmallInt(int i) {
        // The result lies between 0 and 9 regardless of i.
        return ThreadLocalRandom.current().nextInt(0, 10);
    }
}
