package unnamed;

/**
 * A cache key of up to three classes (data, resource and transcode class of a load). Equal when the
 * three classes are; a pooled key may be refilled through its fields before a lookup.
 */
public final class ClassTripleKey {
    public Class first;
    public Class second;
    public Class third;

    public ClassTripleKey() {
    }

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != ClassTripleKey.class) {
            return false;
        }
        ClassTripleKey key = (ClassTripleKey) other;
        return this.first == key.first && this.second == key.second && this.third == key.third;
    }

    @Override
    public int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        result = result * 31 + (this.second != null ? this.second.hashCode() : 0);
        return result * 31 + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClassTripleKey{first=" + this.first + ", second=" + this.second + ", third=" + this.third + '}';
    }
}
