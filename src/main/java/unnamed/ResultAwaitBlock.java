package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.future.FutureKt;

/**
 * Suspend block (scope, continuation) that waits for a CompletableResult and gives its value, or
 * throws its failure (MapLoadingCoroutine kind 12 blocks on it).
 */
public final class ResultAwaitBlock implements Function2<Object, Continuation<Object>, Object> {
    public final CompletableResult result;

    public ResultAwaitBlock(CompletableResult result) {
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        return FutureKt.await(this.result, continuation);
    }
}
