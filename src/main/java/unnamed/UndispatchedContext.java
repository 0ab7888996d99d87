package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Runs a suspend block under another coroutine context in place, without a dispatch: for a flow
 * whose context differs from its collector's in elements other than the dispatcher.
 */
public final class UndispatchedContext {
    private UndispatchedContext() {
    }

    /**
     * Runs block with value under newContext on this thread. The thread context elements of
     * newContext are set while it runs; a later resume goes on to completion.
     */
    public static Object runInContext(CoroutineContext newContext, Object value, Function2 block, Continuation3 completion) {
        Object elements = ThreadContextKt.threadContextElements(newContext);
        Object previous = ThreadContextKt.updateThreadContext(newContext, elements);
        try {
            return block.invoke(value, new ContextFrame(completion, newContext));
        } finally {
            ThreadContextKt.restoreThreadContext(newContext, previous);
        }
    }

    /** collector emitting each value under emitContext; one that sends to a channel stays as it is. */
    public static SuspendTransform wrapCollector(SuspendTransform collector, CoroutineContext emitContext) {
        if (collector instanceof SuspendAdapter) {
            return collector;
        }
        return new ContextCollector(collector, emitContext);
    }

    /** The frame of a block run by runInContext: its context is the new one, results go to completion. */
    static final class ContextFrame implements Continuation3 {
        final Continuation3 completion;
        final CoroutineContext context;

        ContextFrame(Continuation3 completion, CoroutineContext context) {
            this.completion = completion;
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return this.context;
        }

        @Override
        public void resumeWith(Object result) {
            this.completion.resumeWith(result);
        }
    }

    static final class ContextCollector implements SuspendTransform, Function2 {
        final SuspendTransform downstream;
        final CoroutineContext emitContext;

        ContextCollector(SuspendTransform downstream, CoroutineContext emitContext) {
            this.downstream = downstream;
            this.emitContext = emitContext;
        }

        @Override
        public Object transform(Object value, Continuation3 continuation) {
            return runInContext(this.emitContext, value, this, continuation);
        }

        /** The emit run under emitContext: value goes on downstream. */
        @Override
        public Object invoke(Object value, Object frame) {
            return this.downstream.transform(value, (Continuation3) frame);
        }
    }
}
