/*
 * A source of one interop realm_value_t, obtained through getValue.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

public interface RealmValueSource2 {
    realm_value_t getValue();
}
