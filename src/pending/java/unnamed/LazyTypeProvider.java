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
                MemberRef method = abstractFunctionDescriptor.getContainer().getDeserializer().findMember();
                if (method == null) {
                    AbstractAnnotationDeserializer deserializer = abstractFunctionDescriptor.getContainer().getDeserializer();
                    ErrorReporter reporter = ValuePolicies.uncheckedErrors;
                    ErrorReporter2 result = ErrorReporter2.report(deserializer, reporter);
                    return result;
                }
                return method;
            default:
                return ExceptionUtils.describe(this.source, false);
        }
    }
}
