package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;

/** Coroutine delays for callers that pass their continuation by hand. */
public final class Delays {
    private Delays() {
    }

    /**
     * Suspends the caller for timeMillis milliseconds; returns COROUTINE_SUSPENDED while waiting.
     */
    public static Object delayMillis(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /**
     * A timeout in nanoseconds as whole milliseconds for a delay: any positive time waits at least
     * 1 ms (rounded up), and zero or less does not wait.
     */
    public static long toDelayMillis(long timeNanos) {
        if (timeNanos <= 0L) {
            return 0L;
        }
        long millis = timeNanos / 1_000_000L;
        return timeNanos % 1_000_000L == 0L ? millis : millis + 1L;
    }

    /** The Delay of a context: its dispatcher when that schedules delays, else the default one. */
    public static Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }
}
