/*
 * Holds, in final fields, a key class, a value class and a RequestFactory2 converter given at
 * construction.
 */
package unnamed;

public final class TypedClassHolder { public final Class keyClass;
    public final Class valueClass;
    public final RequestFactory2 converter;
    public TypedClassHolder(Class keyClass, Class valueClass, RequestFactory2 converter) { super();
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;}
}
