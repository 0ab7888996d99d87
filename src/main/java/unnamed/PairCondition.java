package unnamed;

/**
 * One ordering of a query: by the field at key, ascending (direction 1) or descending (2).
 */
public final class PairCondition {
    public final int direction;
    public final FieldPath key;

    public PairCondition(int direction, FieldPath key) {
        this.direction = direction;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairCondition)) {
            return false;
        }
        PairCondition other = (PairCondition) o;
        return this.direction == other.direction && this.key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return (899 + this.direction) * 31 + this.key.hashCode();
    }

    @Override
    public String toString() {
        return (this.direction == 1 ? "" : "-") + this.key;
    }
}
