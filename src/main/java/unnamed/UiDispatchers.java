package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The ui dispatchers: the main thread's, made on first use, and each looper thread's own
 * (null on a thread without a Looper).
 */
public abstract class UiDispatchers {
    public static final Lazy mainDispatcher = LazyKt.lazy(UiDispatchers::createMain);
    public static final ThreadLocalProvider threadDispatcher = new ThreadLocalProvider((byte) 0);

    /** A frame clock on the main choreographer, which is read on the main thread. */
    static CoroutineContext createMain() {
        Choreographer choreographer;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            try {
                choreographer = (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain(), (scope, continuation) -> Choreographer.getInstance());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        FrameClock clock = new FrameClock(choreographer, MiscUtils.createHandlerCompat(Looper.getMainLooper()));
        return ContextBuilder.combine(clock, clock.frameContext);
    }
}
