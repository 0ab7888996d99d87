/*
 * Generator with five words of xorshift state plus a Weyl counter that grows by 362437 on each
 * call. nextInt shifts the state words down, mixes the oldest word with the newest into seed4, and
 * returns seed4 plus the counter. All int arithmetic here wraps on overflow.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends SeedableRandom implements Serializable
{
    public int seed1;
    public int seed2;
    public int seed3;
    public int seed4;
    public int counter;
    public int seed0;

    @Override public final int nextBounded(int bound) { return SeedableRandom.takeUpperBits(nextInt(), bound); }

    @Override public final int nextInt()
    {
        int nextValue = seed0;
        nextValue ^= nextValue >>> 2;
        seed0 = seed1;
        seed1 = seed2;
        seed2 = seed3;
        seed3 = seed4;
        seed4 = (seed4 ^ (seed4 << 4)) ^ (nextValue ^ (nextValue << 1));
        return seed4 + (counter += 362437);
    }

    public XorShiftRandom()
    {
        super(0);
    }
}
