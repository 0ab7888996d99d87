/*
 * A Kotlin function reference to SystemClock.elapsedRealtimeNanos, exposed as a no-argument
 * Function0 singleton.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedNanosFunction extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedNanosFunction INSTANCE = new ElapsedNanosFunction(0, SystemClock.class, "elapsedRealtimeNanos", "elapsedRealtimeNanos()J", 0);

    @Override
    public final Object invoke() {
        // Boxes the elapsed time since boot in nanoseconds, a monotonic clock that includes deep
        // sleep.
        return Long.valueOf(SystemClock.elapsedRealtimeNanos());
    }

    public ElapsedNanosFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
