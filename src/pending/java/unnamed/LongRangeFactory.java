package unnamed;

public final class LongRangeFactory {

    public final Dispatcher2 serializer() {
        return DecimalSerializer.INSTANCE;
    }

    public static DecimalValue create(long half, long singleBit) {
        return new DecimalValue(new DecimalParts(half, singleBit));
    }
}
