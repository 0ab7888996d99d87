/*
 * Immutable holder pairing a Consumer3 with a ByteUtils value, both set once in the constructor.
 */
package unnamed;

public final class ResultPair2 {
    public final Consumer3 first;
    public final ByteUtils second;

    public ResultPair2(Consumer3 consumer3, ByteUtils byteUtils) {
        this.first = consumer3;
        this.second = byteUtils;
    }
}
