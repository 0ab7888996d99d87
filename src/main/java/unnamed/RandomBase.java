/*
 * Random source that forwards each draw to the Random returned by getRandom, by default the
 * calling thread's ThreadLocalRandom, passing 0 to the SeedableRandom constructor.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends SeedableRandom {

    public RandomBase() {
        super(0);
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }

    @Override
    public final int nextBoundedInt(int i) {
        // Draws a full int and hands it with i to BaseHashFunction.takeBits for the result.
        return BaseHashFunction.takeBits(getRandom().nextInt(), i);
    }

    /**
     * Not final, so a subclass can supply another Random; ThreadLocalRandom.current() gives each
     * thread its own generator.
     */
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
