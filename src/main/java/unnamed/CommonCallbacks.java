package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

/**
 * Shared application state (the default preferences, once looked up, and the app logger) and a
 * small value object whose mode tells which default it stands for; every instance can serve as a
 * clock.
 */
public class CommonCallbacks implements EventListener3 {
    /** The app's default preferences, set once by whoever first looks them up. */
    public static SharedPreferences sharedPreferences;

    /** The default preferences as cached by the track store. */
    public static SharedPreferences preferences;

    public static final CommonCallbacks instance = new CommonCallbacks();

    public static final CommonCallbacks DEFAULT = new CommonCallbacks((byte) 1);

    public static final TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;

    /** The context key under which a FloatValueKey element is stored. */
    public static final CoroutineContext.Key<FloatValueKey> FLOAT_VALUE_KEY = new CoroutineContext.Key<FloatValueKey>() {
    };

    public final byte mode;

    public CommonCallbacks() {
        this((byte) 0);
    }

    public CommonCallbacks(byte mode) {
        this.mode = mode;
    }

    /** As the built-ins' error reporter (kind 27): a fault in their metadata is logged and loading goes on. */
    @Override
    public void onError(ChainableCollection descriptor) {
        logger.logWarn("Cannot infer visibility for %s", descriptor);
    }

    @Override
    public void onResult(ResultData descriptor, ArrayList unresolved) {
        logger.logWarn("Incomplete hierarchy for class %s, unresolved classes %s", descriptor.getName(), unresolved);
    }

    /** The current time of a monotonic clock, in nanoseconds. */
    public long nowNanos() {
        return System.nanoTime();
    }
}
