/*
 * Immutable key of six longs. Two keys are equal when all six fields match, and the hash folds all
 * six fields in order.
 */
package unnamed;

public final class SixLongKey {

    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public final long fifth;

    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {

        this.first = first;

        this.second = second;

        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;

        this.sixth = sixth;

    }

    @Override

    public final boolean equals(Object other) {

        if (this == other) return true;
        if (other == null || !(other instanceof SixLongKey)) return false;
        SixLongKey sixLongKey = (SixLongKey) other;
        // Fields are compared in declaration order through ColorComparator.equal, and && stops at
        // the first mismatch.
        return ColorComparator.equal(
                this.first,
                sixLongKey.first
        ) && ColorComparator.equal(
                this.second,
                sixLongKey.second
        ) && ColorComparator.equal(
                this.third,
                sixLongKey.third
        ) && ColorComparator.equal(
                this.fourth,
                sixLongKey.fourth
        ) && ColorComparator.equal(
                this.fifth,
                sixLongKey.fifth
        ) && ColorComparator.equal(
                this.sixth,
                sixLongKey.sixth
        );

    }

    @Override

    public final int hashCode() {

        // The chain starts from first's hash times 31. HashUtils.mix then takes the running value,
        // 31 and each of second through fifth, and sixth's hash is added at the end without
        // another multiplier. Every field feeds both equals and hashCode, so keys with identical
        // fields produce the same hash.
        int current = Long.hashCode(this.first) * 31;
        current = HashUtils.mix(current, 31, this.second);
        current = HashUtils.mix(current, 31, this.third);
        current = HashUtils.mix(current, 31, this.fourth);
        current = HashUtils.mix(current, 31, this.fifth);
        return current + Long.hashCode(this.sixth);

    }

}
