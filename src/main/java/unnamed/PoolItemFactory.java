package unnamed;

import java.util.concurrent.Executor;

/**
 * Makes the objects of a factory pool from the factory that owns the pool. Kind 25: an EngineJob
 * from the engine-job factory (CrashFileStore's six-argument form: the disk-cache, source,
 * unlimited-source and animation executors, the job listener, the resource listener and the pool).
 */
public final class PoolItemFactory implements ValueSupplier {
    public final Object owner;
    public final byte kind;

    public PoolItemFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        CrashFileStore factory = (CrashFileStore) this.owner;
        return new EngineJob((Executor) factory.processName, (Executor) factory.filesDir, (Executor) factory.crashDir,
                (Executor) factory.openSessionsDir, (ResourceEngine) factory.reportsDir, (ResourceEngine) factory.priorityReportsDir,
                (ByteBufferSource) factory.nativeReportsDir);
    }
}
