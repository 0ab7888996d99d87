/*
 * Models an absent optional value: isPresent reports false, get throws IllegalStateException, and
 * orNull returns null.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractOptional implements Serializable {
    public boolean isPresent() {
        return false;
    }

    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    public Object orNull() {
        return null;
    }
}
