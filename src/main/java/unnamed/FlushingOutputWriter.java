/*
 * Flushes a SinkWriter's pending bytes. It copies the task's buffer into a local Buffer4 and
 * clears flushQueued while holding the task lock, then writes and flushes the sink outside the
 * lock. Other writers are therefore not blocked during the sink I/O.
 */
package unnamed;

public final class FlushingOutputWriter extends WriteTask {
    public final SinkWriter task;

    public FlushingOutputWriter(SinkWriter connectionTask) {
        super(connectionTask, (byte) 0);
        this.task = connectionTask;
        ThreadLocalState.link();
    }

    @Override
    public final void writeData() {
        SharedDefaultsHolder sharedDefaultsHolder;
        Buffer4 buffer4 = new Buffer4();
        ThreadLocalState.begin();
        try {
            sharedDefaultsHolder = ThreadLocalState.current;
            sharedDefaultsHolder.getClass();
            synchronized (this.task.lock) {
                Buffer4 buffer42 = this.task.buffer;
                buffer4.copyFrom(buffer42, buffer42.size);
                // Clearing flushQueued under the same lock as the copy keeps the flag in step with
                // the bytes taken.
                this.task.flushQueued = false;
            }
            this.task.sink.write2(buffer4, buffer4.size);
            this.task.sink.flush();
        } catch (Throwable th) {
            try {
                ThreadLocalState.current.getClass();
            } catch (Throwable th2) {
                // A failure from the thread-local lookup is attached as suppressed, so the
                // original exception is still the one rethrown.
                th.addSuppressed(th2);
            }
            throw th;
        }
        sharedDefaultsHolder.getClass();
    }
}
