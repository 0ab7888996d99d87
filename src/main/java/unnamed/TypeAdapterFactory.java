/*
 * Offers one TypeAdapter for a class, matching either that exact class (kind 0) or any subtype of
 * it (any other kind). create returns null when the requested type does not match.
 */
package unnamed;

public final class TypeAdapterFactory implements SessionFactory
{
    public final byte kind;
    public final Class rawType;
    public final TypeAdapter delegate;
    
    public TypeAdapterFactory(final Class rawType, final TypeAdapter delegate, final byte kind) {
        super();
        this.kind = kind;
        this.rawType = rawType;
        this.delegate = delegate;
    }
    
    @Override
    public final TypeAdapter create(final ClientConfig gson, final SessionOptions typeToken) {
        final byte kind = this.kind;
        final Class rawType = this.rawType;
        switch (kind) {
            default: {
                final Class tokenRawType = typeToken.rawType;
                // Example: with rawType Number, a token for Integer matches here and gets a
                // HierarchyAdapter for Integer, while kind 0 would return null because Integer is
                // not Number itself.
                if (rawType.isAssignableFrom(tokenRawType)) {
                    return new HierarchyAdapter(this, tokenRawType);
                }
                break;
            }
            case 0: {
                if (typeToken.rawType == rawType) {
                    return this.delegate;
                }
                break;
            }
        }
        return null;
    }
    
    @Override
    public final String toString() {
        final byte kind = this.kind;
        final TypeAdapter delegate = this.delegate;
        final Class rawType = this.rawType;
        switch (kind) {
            default: {
                // The label names the matching rule, typeHierarchy or exact type, together with
                // the class and adapter.
                return "Factory[typeHierarchy=" + rawType.getName() + ",adapter=" + delegate + "]";
            }
            case 0: {
                return "Factory[type=" + rawType.getName() + ",adapter=" + delegate + "]";
            }
        }
    }
}
