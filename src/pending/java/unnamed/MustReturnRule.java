package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MustReturnRule implements NameResolver5 {
    public final Function1 predicate;
    public final String message;

    public MustReturnRule(String message, Function1 predicate) {
        this.predicate = predicate;
        this.message = "must return ".concat(message);
    }

    @Override
    public final boolean isResolvable(FunctionDescriptor functionDescriptor) {
        return Intrinsics.areEqual(functionDescriptor.returnType, predicate.invoke(Descriptors.resolveReturnType(functionDescriptor)));
    }

    @Override
    public final String getNameFor(FunctionDescriptor functionDescriptor) {
        return LocalMapConfig.resolveName(this, functionDescriptor);
    }

    @Override
    public final String getDefaultName() {
        return message;
    }
}
