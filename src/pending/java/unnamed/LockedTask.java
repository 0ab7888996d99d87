/*
 * Write task that hands the writer's buffered complete segments to its sink, holding the writer's
 * lock only for the bookkeeping before and after the sink write.
 */
package unnamed;

public final class LockedTask extends WriteTask {
    public final SinkWriter storage;

    public LockedTask(SinkWriter storage) {
        super(storage, (byte) 0);

        this.storage = storage;
        ThreadLocalState.link();
    }

    @Override
    public final void writeData() {
        Buffer4 out = new Buffer4();

        ThreadLocalState.begin();
        try (SharedDefaultsHolder ignore1 = ThreadLocalState.current) {
            int dataRemaining;

            // Take the pending data under the lock, then write it without holding the lock.
            synchronized (this.storage.lock) {
                Buffer4 data = this.storage.buffer;

                out.write(data, data.completeSegmentSize());

                this.storage.writeQueued = false;

                dataRemaining = this.storage.pendingFrames;
            }

            this.storage.sink.write2(out, out.size);

            synchronized (this.storage.lock) {
                // Only frames counted before the write are subtracted, so frames queued meanwhile
                // stay pending: 5 counted and 2 added during the write leave 7 - 5 = 2.
                this.storage.pendingFrames -= dataRemaining;
            }
        }
    }
}
