/*
 * Builds BsonDecimal128 values from two longs wrapped in DecimalParts, and returns the shared
 * serializer.
 */
package unnamed;

public final class LongRangeFactory {

    public final Dispatcher2 serializer() {
        return BsonDecimal128Serializer.INSTANCE;
    }

    public static BsonDecimal128 create(long half, long singleBit) {
        return new BsonDecimal128(new DecimalParts(half, singleBit));
    }
}
