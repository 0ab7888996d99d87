package unnamed;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Whether the calling thread is off the main thread, where blocking network calls belong.
 */
public final class setStrictModeEnabled implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.valueOf(Looper.myLooper() != Looper.getMainLooper());
    }
}
