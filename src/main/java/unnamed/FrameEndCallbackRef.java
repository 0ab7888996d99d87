/*
 * Wraps a CompositionContext as a function reference to its scheduleFrameEndCallback. Both equals
 * and hashCode delegate to a reference that create builds on each call.
 */
package unnamed;

public final class FrameEndCallbackRef implements Keyed3, Factory {
    public final androidx.compose.runtime.CompositionContext receiver;

    public FrameEndCallbackRef(androidx.compose.runtime.CompositionContext receiver) {
        this.receiver = receiver;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both Keyed3 and Factory can be equal. Anything else gives false.
        if ((obj instanceof Keyed3) && (obj instanceof Factory)) {
            return create().equals(((Factory) obj).create());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return create().hashCode();
    }

    @Override
    public final kotlin.Function create() {
        // Each call builds a new reference, so equals depends on FunctionReferenceImpl's value equality.
        return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.receiver, androidx.compose.runtime.CompositionContext.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }
}
