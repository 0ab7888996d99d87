/*
 * Converts values between Java objects and realm_value_t in both directions, using a
 * FlexibleHolder when writing.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

public interface RealmValueConverter {
    Object fromRealmValue(realm_value_t value);

    realm_value_t toRealmValue(FlexibleHolder flexibleHolder, Object value);
}
