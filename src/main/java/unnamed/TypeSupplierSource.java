package unnamed;

import kotlin.jvm.functions.Function0;

/** The supplier of a TypeSupplierHolder's simple type. */
public final class TypeSupplierSource {
    public final Function0 supplier;

    public TypeSupplierSource(Function0 supplier) {
        this.supplier = supplier;
    }
}
