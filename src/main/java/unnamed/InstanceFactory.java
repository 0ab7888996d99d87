package unnamed;

import javax.inject.Provider;

/**
 * A provider that hands out one instance given at construction.
 */
public final class InstanceFactory implements Provider {
    public final Object value;

    public InstanceFactory(Object value) {
        this.value = value;
    }

    public static InstanceFactory create(Object value) {
        if (value == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(value);
    }

    @Override
    public Object get() {
        return this.value;
    }
}
