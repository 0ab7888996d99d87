/*
 * Supplies an adapter for enum types, including the classes of constants with bodies, and returns
 * null for any other type.
 */
package unnamed;

public class EnumAdapterFactory implements SessionFactory {
    public EnumAdapterFactory() {
    }

    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions typeToken) {
        Class rawType = typeToken.rawType;
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // A constant with a body is an anonymous subclass whose isEnum() is false, so its
            // superclass, the declared enum, is used.
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return new SharedTypeAdapters(rawType);
        }
        return null;
    }
}
