/*
 * A naming rule that accepts a function only when its declared return type equals the value the
 * predicate computes from the resolved return type. Its default name is the given message with
 * "must return " in front.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MustReturnRule implements NameResolver5 {
    public final Function1 predicate;
    public final String message;

    public MustReturnRule(String message, Function1 predicate) {
        this.predicate = predicate;
        // A message of "Unit" becomes "must return Unit".
        this.message = "must return ".concat(message);
    }

    @Override
    public final boolean isResolvable(FunctionSymbol functionDescriptor) {
        // Compares with a null-safe equality, so a null return type matches only a null predicate
        // result.
        return Intrinsics.areEqual(functionDescriptor.getReturnType(), predicate.invoke(Descriptors.resolveReturnType(functionDescriptor)));
    }

    @Override
    public final String getNameFor(FunctionSymbol functionDescriptor) {
        return LocalMapConfig.resolveName(this, functionDescriptor);
    }

    @Override
    public final String getDefaultName() {
        return message;
    }
}
