// Stand-in for androidx.compose.material3.internal.AnchoredDragFinishedSignal (material3; Kotlin-internal
// there): the cancellation that ends a running anchored drag when a newer one takes over.
package androidx.compose.material3.internal;

import java.util.concurrent.CancellationException;

public final class AnchoredDragFinishedSignal extends CancellationException {
    public AnchoredDragFinishedSignal() {
        super("Anchored drag finished");
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
