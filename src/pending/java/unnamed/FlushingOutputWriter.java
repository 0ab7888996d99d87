package unnamed;

public final class FlushingOutputWriter extends WriteTask {
    public final ConnectionTask task;

    public FlushingOutputWriter(ConnectionTask connectionTask) {
        super(connectionTask, (byte) 0);
        this.task = connectionTask;
        ThreadLocalState.init();
    }

    @Override
    public final void writeData() {
        SharedDefaultsHolder sharedDefaultsHolder;
        Buffer4 buffer4 = new Buffer4();
        ThreadLocalState.enter();
        try {
            sharedDefaultsHolder = ThreadLocalState.holder;
            sharedDefaultsHolder.getClass();
            // Snapshots the source buffer and clears writing under the lock. The write and flush
            // then run outside it, so producers are not blocked by I/O.
            synchronized (this.task.lock) {
                Buffer4 buffer42 = this.task.sourceBuffer;
                buffer4.copyFrom(buffer42, buffer42.size);
                this.task.writing = false;
            }
            this.task.writer.copyFrom(buffer4, buffer4.size);
            this.task.writer.flush();
        } catch (Throwable th) {
            try {
                ThreadLocalState.holder.getClass();
            } catch (Throwable th2) {
                // A cleanup failure is attached as suppressed, so the original throwable
                // propagates.
                th.addSuppressed(th2);
            }
            throw th;
        }
        sharedDefaultsHolder.getClass();
    }
}
