/*
 * Task run on the execution context's scope. It hands a request status and response headers to the
 * reader's onClose, then exits the context. One of two backing releasables is released depending
 * on whether the status is ok. runInternal wraps execute between ThreadLocalState begin and
 * checks.
 */
package unnamed;

public final class ScopedExecution extends WriteTask {
    public final BackingStore context;
    public final Status2 request;
    public final Headers2 response;

    public ScopedExecution(BackingStore context, Status2 request, Headers2 response) {
        super(((ExecutionContext) context.context).scope, (byte) 1);
        this.context = context;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void runInternal() {
        ThreadLocalState.begin();
        SharedDefaultsHolder state;
        try {
            ThreadLocalState.checkCurrent();
            state = ThreadLocalState.current;
            state.getClass();
            this.execute();
        } catch (Throwable error) {
            try {
                ThreadLocalState.current.getClass();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        state.getClass();
    }

    public final void execute() {
        Status2 request = this.request;
        Headers2 response = this.response;
        Status2 override = this.context.status;
        // A status stored on the context overrides the request, and the original response is
        // replaced by an empty Headers2.
        if (override != null) {
            request = override;
            response = new Headers2();
        }
        ((ExecutionContext) this.context.context).active = true;
        BoundsHolder backing;
        try {
            BlendModeNames store = (BlendModeNames) this.context.reader;
            store.onClose(request, response);
        } catch (Throwable error) {
            ((ExecutionContext) this.context.context).exit();
            backing = ((ExecutionContext) this.context.context).backing;
            // On failure the same choice is made as on success, so exactly one releasable is
            // released before rethrowing: override when the status is ok, executionContext
            // otherwise.
            if (request.isOk()) {
                ((Releasable) backing.override).release();
            } else {
                ((Releasable) backing.executionContext).release();
            }
            throw error;
        }
        ((ExecutionContext) this.context.context).exit();
        backing = ((ExecutionContext) this.context.context).backing;
        if (request.isOk()) {
            ((Releasable) backing.override).release();
        } else {
            ((Releasable) backing.executionContext).release();
        }
    }
}
