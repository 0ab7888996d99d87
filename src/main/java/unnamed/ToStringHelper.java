package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Builds "ClassName{name=value, ...}" for toString; hands on to Guava's MoreObjects.ToStringHelper.
 */
public final class ToStringHelper {
    public final MoreObjects.ToStringHelper helper;

    public ToStringHelper(String className) {
        this.helper = MoreObjects.toStringHelper(className);
    }

    /** A helper named after the simple class name of the instance. */
    public static ToStringHelper describeClass(Object instance) {
        return new ToStringHelper(instance.getClass().getSimpleName());
    }

    /** Adds name=value; a null value prints as "null". */
    public final ToStringHelper add(Object value, String name) {
        this.helper.add(name, value);
        return this;
    }

    /** Adds name=value for a long value. */
    public final ToStringHelper addLong(long value, String name) {
        this.helper.add(name, value);
        return this;
    }

    @Override
    public final String toString() {
        return this.helper.toString();
    }
}
