package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Starts a scope coroutine's block at once on the calling thread (kotlinx's undispatched start). */
public final class UndispatchedStart {
    private UndispatchedStart() {
    }

    /**
     * Runs block(receiver) with coroutine as its completion and returns its result, or
     * COROUTINE_SUSPENDED while it (or a child) is still running. When throwOwnTimeout is false, a
     * timeout raised by the coroutine itself hands back the block's own result instead of throwing.
     */
    @SuppressWarnings("unchecked")
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean throwOwnTimeout, Object receiver, Function2 block) {
        return throwOwnTimeout
                ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
