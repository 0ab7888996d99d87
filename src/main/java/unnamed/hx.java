package unnamed;

import com.google.common.base.MoreObjects;

/**
 * Builds "ClassName{name=value, ...}" for toString; hands on to Guava's MoreObjects.ToStringHelper.
 */
public final class hx {
    public final MoreObjects.ToStringHelper helper;

    public hx(Object instance) {
        this.helper = MoreObjects.toStringHelper(instance);
    }

    public static hx describeClass(Object instance) {
        return new hx(instance);
    }

    /** Adds name=value; a null value prints as "null". */
    public hx add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
