/*
 * Bundles the executors, dispatchers and trace hooks that a WorkManager configuration reads, all
 * built once and held in final fields. The disk and network executors come from one factory call
 * that differs only by its boolean flag. The tracer forwards each call unchanged to
 * androidx.tracing.Trace.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class Executors2 {

    public final ExecutorService diskIo;
    public final DefaultDispatcher mainThread;
    public final ExecutorService networkIo;
    public final ExecutorAdapter computeThread;
    public final MultiTypeHolder scheduler;
    public final RealmTransport dispatcher;
    /** How many content-URI-triggered works may wait at once: the served WorkManager's default (8). */
    public final int contentUriTriggerWorkersLimit = 8;
    /** Trace sections of WorkManager's operations, handed on to androidx.tracing. */
    public final androidx.work.Tracer tracer = new androidx.work.Tracer() {
        @Override
        public boolean isEnabled() {
            return androidx.tracing.Trace.isEnabled();
        }

        @Override
        public void beginSection(String label) {
            androidx.tracing.Trace.beginSection(label);
        }

        @Override
        public void endSection() {
            androidx.tracing.Trace.endSection();
        }

        @Override
        public void beginAsyncSection(String methodName, int cookie) {
            androidx.tracing.Trace.beginAsyncSection(methodName, cookie);
        }

        @Override
        public void endAsyncSection(String methodName, int cookie) {
            androidx.tracing.Trace.endAsyncSection(methodName, cookie);
        }
    };


    public Executors2(SessionConfigSerializer sessionConfig) {
        this.diskIo = ResultUtils.createExecutor(false);
        // The main-thread slot holds the shared DefaultDispatcher singleton rather than a new
        // instance.
        this.mainThread = DefaultDispatcher.INSTANCE;
        this.networkIo = ResultUtils.createExecutor(true);

        this.computeThread = new ExecutorAdapter((byte) 21);
        this.scheduler = new MultiTypeHolder((byte) 20);
        this.dispatcher = new RealmTransport((byte) 22);
    }
}
