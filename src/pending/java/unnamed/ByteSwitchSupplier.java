/*
 * Supplier whose kind byte picks its result from the context's source descriptor. Kind 0 builds a
 * list from a deprecation warning for the descriptor and wraps it in a MatcherList, or returns
 * uncheckedErrors if that list is empty. Every other kind returns the descriptor's value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ByteSwitchSupplier implements Function0 {
    // selects which value this supplier produces
    public final byte kind;
    public final SupplierContext context;

    public ByteSwitchSupplier(SupplierContext supplierContext, byte b) {
        this.kind = b;
        this.context = supplierContext;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SupplierContext supplierContext = this.context;
        switch (b) {
            case 0:
                List singletonList = CollectionUtils3.singletonList(DeprecatedAnnotationFactory.createWarning(supplierContext.source.descriptor));
                if (singletonList.isEmpty()) {
                    return NothingErrors.uncheckedErrors;
                }
                return new MatcherList(singletonList, (byte) 0);
            default:
                return supplierContext.source.descriptor.getValue();
        }
    }
}
