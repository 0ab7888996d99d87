/*
 * Supplies the store-maps catalog serializer singleton as a Dispatcher2.
 */
package unnamed;

import com.ralbemex.ralbemex.services.catalog.StoreMapsCatalogSerializer;

public final class SerializerProvider20 {
    public final Dispatcher2 serializer() {
        return StoreMapsCatalogSerializer.INSTANCE;
    }
}
