/*
 * Value wrapper around a possibly null string, where equality and hashing depend only on that
 * string; EMPTY wraps null and equals any other wrapper of null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class StringWrapper implements ApiOptions {
    public static final StringWrapper EMPTY = new StringWrapper(null);
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringWrapper)) {
            return false;
        }
        StringWrapper other = (StringWrapper) obj;
        return Objects.equals(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 + value.hashCode(), or 31 when value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
