/*
 * Returns its single adapter when the requested raw type is exactly the stored primitive class or
 * wrapper class, and null for any other type.
 */
package unnamed;

public final class SingleTypeAdapterFactory
implements SessionFactory {
    public final Class primitiveType;
    public final Class wrapperType;
    public final TypeAdapter adapter;

    public SingleTypeAdapterFactory(Class clazz, Class clazz2, TypeAdapter adapter) {
        this.primitiveType = clazz;
        this.wrapperType = clazz2;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(ClientConfig config, SessionOptions options) {
        Class clazz = options.rawType;
        // The Class objects are compared by identity, so subclasses and other types get null.
        if (clazz == this.primitiveType || clazz == this.wrapperType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        // The wrapper name comes before the primitive name, joined by "+".
        return "Factory[type=" + this.wrapperType.getName() + "+" + this.primitiveType.getName() + ",adapter=" + this.adapter + "]";
    }
}
