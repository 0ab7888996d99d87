package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Fold step over the elements of a coroutine context (kind 10): whether any element so far is
 * one that is copied into child coroutines.
 */
public final class ContextLambdas implements Function2 {
    public final byte kind;

    public ContextLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object found, Object element) {
        return (Boolean) found || element instanceof CopyableThreadContextElement;
    }
}
