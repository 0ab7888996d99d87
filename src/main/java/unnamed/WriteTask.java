/*
 * A Runnable base whose kind byte chooses one of two run paths. Kind 0 takes the target as a sink
 * writer, calls writeData only when the sink exists, and reports any exception to the writer's
 * listener. Other kinds attach the target context, run runInternal, and always detach with the
 * value that attach returned.
 */
package unnamed;

import java.io.IOException;

public abstract class WriteTask implements Runnable {
    public WriteTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final byte kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SinkWriter owner = (SinkWriter) this.target;
                try {
                    // A missing sink is reported to the listener as an IOException; it is not
                    // thrown out of run.
                    if (owner.sink == null) {
                        throw new IOException("Unable to perform write due to unavailable sink.");
                    } else {
                        writeData();
                    }
                } catch (Exception e) {
                    owner.listener.onError(e);
                }
                return;
            default:
                ContextHolder contextHolder = (ContextHolder) this.target;
                ContextHolder attach = contextHolder.attach();
                try {
                    runInternal();
                } finally {
                    contextHolder.detach(attach);
                }
        }
    }

    // Each kind has one step: kind 0 tasks override writeData, the others runInternal; run()
    // never calls the step of the other kind.
    public void writeData() {
        throw new IllegalStateException("No write step in a task of kind " + this.kind);
    }

    public void runInternal() {
        throw new IllegalStateException("No context step in a task of kind " + this.kind);
    }
}
