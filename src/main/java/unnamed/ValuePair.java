/*
 * Holds two values fixed at construction. Equals is not overridden, so two pairs with equal
 * contents are still different objects.
 */
package unnamed;

public final class ValuePair
{

    public final Object first;

    public final Object second;

    /**
     * Missing parts default to ChainEnd.MODE_DIRECTORY, not null.
     */
    public ValuePair() {
        this(ChainEnd.MODE_DIRECTORY, ChainEnd.MODE_DIRECTORY);
    }

    public ValuePair(Object first) {
        this(first, ChainEnd.MODE_DIRECTORY);
    }

    /**
     * Either argument may be null here; only the shorter constructors substitute
     * ChainEnd.MODE_DIRECTORY.
     */
    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

}
