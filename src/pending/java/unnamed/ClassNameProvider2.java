/*
 * Computes a labelled class reference on demand. invoke picks a built-in class entry from the name
 * table according to kind, resolves it through the resolver of the context's owner, and wraps the
 * result with a name label.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 resolves the Collection entry found through Annotations.COLLECTION. Every other kind, not
 * just 1, resolves the entry looked up by the name "Array". Each result is labelled with that
 * name.
 */
public final class ClassNameProvider2 implements Function0 {
    public final byte kind;
    public final DeclarationRenderer context;
    public final BuiltInsHolder nameTable;

    /**
     * The byte parameter comes last here but is stored first; callers must pass arguments in this
     * order.
     */
    public ClassNameProvider2(DeclarationRenderer context, BuiltInsHolder nameTable, byte kind) {
        this.kind = kind;
        this.context = context;
        this.nameTable = nameTable;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        BuiltInsHolder nameTable = this.nameTable;
        DeclarationRenderer context = this.context;
        switch (kind) {
            case 0:
                // The resolver receives the context twice, as the owner of its resolver and as the
                // second argument.
                return StringUtils.labeled(
                        context
                        .owner
                        .resolver()
                        .resolve(
                                nameTable.lookup(
                                        Annotations.COLLECTION
                                ),
                                context
                        ),
                        "Collection"
                );
            // Any byte other than 0 reaches this branch, including negative values.
            default:
                return StringUtils.labeled(
                        context
                        .owner
                        .resolver()
                        .resolve(
                                nameTable.getBuiltInClass("Array"),
                                context
                        ),
                        "Array"
                );
        }
    }
}
