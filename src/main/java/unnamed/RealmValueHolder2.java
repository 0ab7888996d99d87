/*
 * Wraps one realm_value_t; a null argument throws NullPointerException with the message value.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

public final class RealmValueHolder2 implements RealmValueSource {

    public final realm_value_t value;

    public RealmValueHolder2(realm_value_t value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }
}
