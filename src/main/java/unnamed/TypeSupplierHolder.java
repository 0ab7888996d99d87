package unnamed;

/**
 * What FunctionDispatcher kind 1 works on: the source whose supplier makes its simple type each
 * time the type is asked for.
 */
public final class TypeSupplierHolder {
    public final TypeSupplierSource source;

    public TypeSupplierHolder(TypeSupplierSource source) {
        this.source = source;
    }
}
