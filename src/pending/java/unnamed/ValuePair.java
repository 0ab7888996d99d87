package unnamed;

public final class ValuePair
{

    public final Object first;

    public final Object second;

    /**
     * Missing parts default to BitmapConverter.MODE_DIRECTORY, not null.
     */
    public ValuePair() {
        this(BitmapConverter.MODE_DIRECTORY, BitmapConverter.MODE_DIRECTORY);
    }

    public ValuePair(Object first) {
        this(first, BitmapConverter.MODE_DIRECTORY);
    }

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

}
