/*
 * Immutable group of three BigInteger values, with one shared constant built once when the class
 * loads.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerTriple {
    public static final BigIntegerTriple IDENTITY;
    public final BigInteger first;
    public final BigInteger second;
    public final BigInteger third;

    static {
        BigInteger bigInteger = BigInteger.ONE;
        // IDENTITY is (1, 1, 0), and both ones share the same BigInteger.ONE reference.
        IDENTITY = new BigIntegerTriple(bigInteger, bigInteger, BigInteger.ZERO);
    }

    public BigIntegerTriple(BigInteger first, BigInteger second, BigInteger third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
