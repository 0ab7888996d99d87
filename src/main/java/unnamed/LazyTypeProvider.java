/*
 * A Function0 over a function descriptor. Kind 0 returns the member reference found on the
 * container's descriptor. When that is null, it returns a default setter built from the same
 * descriptor with the uncheckedErrors reporter. Any other kind returns computeCaller(source,
 * false).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyTypeProvider implements Function0 {
    public LazyTypeProvider(PrimitiveArrayTypes primitiveArrayTypes, byte b) {
        this.kind = b;
        this.source = primitiveArrayTypes;
    }

    public final byte kind;
    public final PrimitiveArrayTypes source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AbstractFunctionDescriptor abstractFunctionDescriptor = this.source;
                MemberReference method = abstractFunctionDescriptor.getContainer().getDescriptor().getAnnotations2();
                // Only a null result falls through to building a setter; a non-null reference is
                // returned as it is.
                if (method == null) {
                    FunctionDescriptor deserializer = abstractFunctionDescriptor.getContainer().getDescriptor();
                    ReadContext reporter = ValuePolicies.uncheckedErrors;
                    FunctionFlags result = FunctionFlags.createDefaultSetter(deserializer, reporter);
                    return result;
                }
                return method;
            default:
                return ExceptionUtils.computeCaller(this.source, false);
        }
    }
}
