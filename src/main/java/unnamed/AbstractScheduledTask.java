/*
 * Base class that gives default, mostly empty or constant answers for optional hooks, while each
 * subclass must supply the coroutine context and the operations that schedule, execute, resume,
 * dispatch, detach and release a TrackedComposition. The defaults report no retry, no cancellation
 * and no pause, an empty log sink, a null event logger and a 1000 ms timeout.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class AbstractScheduledTask {
    public TrackedComposition getEventLogger() {
        return null;
    }

    public boolean isDebugMode() {
        // Reads the shared RecomposeLoop.debugMode holder on every call, so a change there shows
        // here at once; the cast assumes the holder stores a Boolean.
        return ((Boolean) RecomposeLoop.debugMode.get()).booleanValue();
    }

    public SmallImmutableMap getLogSink() {
        return DefaultSerializers.EMPTY_MAP;
    }

    public boolean shouldRetry() {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public void onEvent(androidx.compose.runtime.Composer event) {
    }

    public void onStart() {
    }

    public void onResult(androidx.compose.runtime.Composer result) {
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public void onStop() {
    }

    public void setKeys(Set keys) {
    }

    public abstract kotlin.coroutines.CoroutineContext getContext();

    public abstract void detach(TrackedComposition task);

    public abstract void schedule(TrackedComposition task, Function2 block);

    public abstract void register(TaskHandler handler);

    public abstract ObjectSet execute(TrackedComposition task, Readiness readiness, Function2 node);

    public abstract void dispatch(TrackedComposition task);

    public abstract Cancelable convertedValue(DispatchFunction6 function);

    public abstract TaskState resolve(androidx.compose.runtime.MovableContentStateReference reference);

    public abstract ObjectSet resume(TrackedComposition task, Readiness readiness, ObjectSet keys);

    public abstract void release(TrackedComposition task);
}
