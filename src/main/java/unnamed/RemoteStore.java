package unnamed;

import java.util.ArrayDeque;

/**
 * The sync engine's link to the backend: the watch and write streams, the online state they
 * report into, and the write pipeline of local batches waiting to be sent (at most 10).
 */
public final class RemoteStore {
    public final QueryEngineState localStore;
    public final StreamBase watchStream;
    public final StreamBase writeStream;
    public final BrowserLifecycleManager onlineState;
    public final ArrayDeque<MutationBatch> writePipeline = new ArrayDeque<>();
    public boolean started;
    public boolean networkEnabled;

    public RemoteStore(QueryEngineState localStore, StreamBase watchStream, StreamBase writeStream, BrowserLifecycleManager onlineState) {
        this.localStore = localStore;
        this.watchStream = watchStream;
        this.writeStream = writeStream;
        this.onlineState = onlineState;
    }

    /**
     * Closes both streams and drops the write pipeline, puts the online state back to unknown and
     * enables the network again, so the streams start over (with a new credential, say).
     */
    public void restartStreams() {
        this.networkEnabled = false;
        if (this.watchStream.isStarted()) {
            this.watchStream.close(StreamState.Initial, Status2.ok);
        }
        if (this.writeStream.isStarted()) {
            this.writeStream.close(StreamState.Initial, Status2.ok);
        }
        this.writePipeline.clear();
        this.onlineState.tearDownCurrentAttempt(1);
        this.networkEnabled = true;
        flush();
    }

    /**
     * Fills the write pipeline with the user's batches after the last one queued, in batch order,
     * while the network is enabled and fewer than 10 are waiting.
     */
    public void flush() {
        if (!this.networkEnabled) {
            return;
        }
        int lastBatchId = this.writePipeline.isEmpty() ? -1 : this.writePipeline.peekLast().batchId;
        for (MutationBatch batch : (Iterable<MutationBatch>) ((UserQueue) this.localStore.pendingMutations).allBatches()) {
            if (this.writePipeline.size() >= 10) {
                break;
            }
            if (batch.batchId > lastBatchId) {
                this.writePipeline.add(batch);
                lastBatchId = batch.batchId;
            }
        }
    }
}
