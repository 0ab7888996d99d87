package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

/**
 * Makes a fresh native value struct for each value handed to the realm core.
 */
public interface RealmValueFactory {
    realm_value_t createValue();
}
