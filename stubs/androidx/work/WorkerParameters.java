// Stand-in for androidx.work.WorkerParameters (work-runtime): what a worker is started with. The code's worker base
// runs its work on the background executor, which it reads through the field backgroundExecutorService; the
// library reads the getters.
package androidx.work;

import android.net.Network;
import android.net.Uri;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

public final class WorkerParameters {
    /** The background executor, as an executor service. */
    public final ExecutorService backgroundExecutorService;
    private final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final RuntimeExtras runtimeExtras;
    private final int runAttemptCount;
    private final int generation;
    private final Executor backgroundExecutor;
    private final CoroutineContext workerContext;
    private final TaskExecutor taskExecutor;
    private final WorkerFactory workerFactory;
    private final ProgressUpdater progressUpdater;
    private final ForegroundUpdater foregroundUpdater;

    public WorkerParameters(UUID id, Data inputData, Collection<String> tags, RuntimeExtras runtimeExtras,
            int runAttemptCount, int generation, Executor backgroundExecutor, CoroutineContext workerContext,
            TaskExecutor taskExecutor, WorkerFactory workerFactory, ProgressUpdater progressUpdater,
            ForegroundUpdater foregroundUpdater) {
        this.id = id;
        this.inputData = inputData;
        this.tags = new HashSet<>(tags);
        this.runtimeExtras = runtimeExtras;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.backgroundExecutor = backgroundExecutor;
        this.backgroundExecutorService = backgroundExecutor instanceof ExecutorService
                ? (ExecutorService) backgroundExecutor : new ForwardingExecutorService(backgroundExecutor);
        this.workerContext = workerContext;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
        this.progressUpdater = progressUpdater;
        this.foregroundUpdater = foregroundUpdater;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public List<Uri> getTriggeredContentUris() {
        return runtimeExtras.triggeredContentUris;
    }

    public List<String> getTriggeredContentAuthorities() {
        return runtimeExtras.triggeredContentAuthorities;
    }

    public Network getNetwork() {
        return runtimeExtras.network;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    public int getGeneration() {
        return generation;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public CoroutineContext getWorkerContext() {
        return workerContext;
    }

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public ProgressUpdater getProgressUpdater() {
        return progressUpdater;
    }

    public ForegroundUpdater getForegroundUpdater() {
        return foregroundUpdater;
    }

    public RuntimeExtras getRuntimeExtras() {
        return runtimeExtras;
    }

    /** What started the work: content changes, a network. */
    public static class RuntimeExtras {
        public List<String> triggeredContentAuthorities = Collections.emptyList();
        public List<Uri> triggeredContentUris = Collections.emptyList();
        public Network network;

        public RuntimeExtras() {
        }
    }

    /** An executor service over a plain executor; shutting it down only stops taking new tasks. */
    private static final class ForwardingExecutorService extends AbstractExecutorService {
        private final Executor executor;
        private volatile boolean shutdown;

        ForwardingExecutorService(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new java.util.concurrent.RejectedExecutionException("Executor is shut down");
            }
            executor.execute(command);
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return shutdown;
        }
    }
}
