/*
 * Supplies an adapter for array types, both plain array classes and generic array types. It finds
 * the component type, fetches that type's adapter from the config, and wraps it in an
 * ArrayTypeAdapter together with the component's raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements SessionFactory {
    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions typeToken) {
        Type type = typeToken.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        if (isGenericArray || ((type instanceof Class) && ((Class) type).isArray())) {
            Type componentType;
            if (isGenericArray) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else {
                componentType = ((Class) type).getComponentType();
            }
            return new ArrayTypeAdapter(gson, gson.getAdapter(new SessionOptions<>(componentType)), BaseHost.getRawType(componentType));
        }
        // Any type that is not an array gets null.
        return null;
    }
}
