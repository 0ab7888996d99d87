/*
 * Pairs a name with a PrimitiveFactory, and sets both public final fields only in the constructor.
 */
package unnamed;

public final class NamedValue2 {
    public final PrimitiveFactory value;
    public final String name;

    public NamedValue2(String str, PrimitiveFactory primitiveFactory) {
        this.value = primitiveFactory;
        this.name = str;
    }
}
