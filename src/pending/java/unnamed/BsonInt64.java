package unnamed;

@Serializable2(with = bf0.class)
public final class BsonInt64 extends bg0 implements Comparable {
    public static final we0 Companion = new we0();
    public final long value;

    public BsonInt64(long value) {
        this.value = value;
    }

    @Override
    public final int new_() {
        return 19;
    }

    @Override
    public final int compareTo(Object other) {
        // Casts without checking, so a non-BsonInt64 argument throws ClassCastException.
        return un3.super_(this.value, ((BsonInt64) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Compare the runtime classes through the reflection factory
        hu6 factory = gu6.for_;
        // The || stops before the cast when the class check fails, so the cast only sees BsonInt64
        // instances.
        if (!factory.new_(BsonInt64.class).equals(factory.new_(other.getClass())) || this.value != ((BsonInt64) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from value alone, matching equals.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BsonInt64(value=" + this.value + ')';
    }
}
