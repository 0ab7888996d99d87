/*
 * Lazily builds a combined name collection from a proto index and a package scope, and computes it
 * again on every invoke call. The constructor's byte picks which pair of sources is combined.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeySetSupplier implements Function0 {
    public final byte kind;
    public final ProtoSource index;
    public final PackageMemberScope scope;

    public KeySetSupplier(ProtoSource functionVariableIndex, PackageMemberScope packageMemberScope, byte b) {
        this.kind = b;
        this.index = functionVariableIndex;
        this.scope = packageMemberScope;
    }

    @Override
    public final Object invoke() {
        // Kind 0 pairs the encoded function keys with the scope's nested class names. Every other
        // kind pairs the encoded variable keys with the scope's function names.
        switch (this.kind) {
            case 0:
                return ListUtils.combine(this.index.encodedFunctions.keySet(), (Iterable) this.scope.getNestedClassNames());
            default:
                return ListUtils.combine(this.index.encodedVariables.keySet(), (Iterable) this.scope.getFunctionNames());
        }
    }
}
