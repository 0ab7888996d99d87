/*
 * Runs a block on a Choreographer frame and resumes a coroutine continuation with its result.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final Continuation2 continuation;
    public final Function1 block;

    public FrameResumer(Continuation2 continuation, FrameDispatcher dispatcher, Function1 block) {
        this.continuation = continuation;

        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // A throw from the block is wrapped in Failure3 and passed to resumeWith, so it never
        // escapes doFrame.
        Object failure;
        try {
            failure = this.block.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            failure = new Failure3(th);
        }
        this.continuation.resumeWith(failure);
    }
}
