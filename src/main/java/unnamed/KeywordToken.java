package unnamed;

/**
 * A unit of time of a chronology (years, days, millis...). A precise unit has a fixed length in
 * milliseconds; units compare by that length.
 */
public abstract class KeywordToken implements Comparable<KeywordToken> {

    public abstract boolean isSupported();

    public abstract boolean isPrecise();

    /** The unit's length in milliseconds if precise, else its average length; 0 when unsupported. */
    public abstract long getUnitMillis();

    /** Moves instant by value units. */
    public abstract long add(int value, long instant);

    @Override
    public int compareTo(KeywordToken other) {
        long thisMillis = getUnitMillis();
        long otherMillis = other.getUnitMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        return thisMillis < otherMillis ? -1 : 1;
    }
}
