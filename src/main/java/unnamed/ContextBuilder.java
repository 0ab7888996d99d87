package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.google.android.material.resources.MaterialResources;

import java.util.Objects;

/**
 * Style attribute reads, system property reads with bounds, equality and small helpers; also the
 * base of the app's image loading module (RalbeMexModule).
 */
public abstract class ContextBuilder {
    // Marks a removed slot of a sparse array until it is reused or compacted away.
    public static final Object DELETED = new Object();
    // Flag words the key mapping tables read before they match a key (as KeyMatcher.DEFAULT_MASK);
    // no bits are set in any of them.
    public static final int defaultFlags = 0;
    public static final int caseFlags = 0;
    public static final int elseFlags = 0;

    // ---- style attributes

    /** The color state list at the index, resolving theme references. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        return getColorStateList(context, attributes, index);
    }

    /** The dimension at the index in pixels, or the default when absent. */
    public static int getLineHeightValue(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }

    // ---- system properties

    /** The long system property within [min, max], or the default when unset. */
    public static long readSystemLong(long defaultValue, long min, long max, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The int system property, at least 1, or the default when unset. */
    public static int readIntProperty(int defaultValue, int mask, String name) {
        return (int) readSystemLong(defaultValue, 1, Integer.MAX_VALUE, name);
    }

    // ---- equality

    /** The two coroutine contexts joined; on a shared key, second's element wins (CoroutineContext.plus). */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean elementsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ---- others

    /** Keys that activate a clickable: center, enter, numpad enter and space. */
    public static boolean isValidKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_SPACE:
                return true;
            default:
                return false;
        }
    }

    /** The slot of a single-bit inset type: 1 gives 0, 2 gives 1, 512 gives 9. */
    public static int bitIndex(int bit) {
        if (bit <= 0 || bit > 512 || Integer.bitCount(bit) != 1) {
            throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + bit);
        }
        return Integer.numberOfTrailingZeros(bit);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * A bitmap image in a compose image config: 1 alpha only (ALPHA_8), 2 RGB_565, 3 half-float
     * RGBA (RGBA_F16, API 26 and up); 0 and anything else ARGB_8888.
     */
    public static BitmapHolder createBitmap(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        if (config == 1) {
            bitmapConfig = Bitmap.Config.ALPHA_8;
        } else if (config == 2) {
            bitmapConfig = Bitmap.Config.RGB_565;
        } else if (config == 3 && android.os.Build.VERSION.SDK_INT >= 26) {
            bitmapConfig = Bitmap.Config.RGBA_F16;
        } else {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        return new BitmapHolder(Bitmap.createBitmap(width, height, bitmapConfig));
    }

    // ---- flows

    // Stands in the holder until the flow emits, so an emitted null is told from no value.
    private static final Object NO_VALUE = new Object();

    /**
     * The first value the flow emits: collection is aborted as soon as one arrives (Flow.first()).
     * Throws NoSuchElementException when the flow completes empty. On resumption flow is null and
     * the frame (an InterceptedContinuation2 with the sign bit of label set) carries the state.
     */
    public static Object runCoroutine(SuspendingAction flow, Continuation3 continuation) {
        InterceptedContinuation2 frame;
        if (continuation instanceof InterceptedContinuation2 && (((InterceptedContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InterceptedContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InterceptedContinuation2(continuation);
        }
        Object result = frame.result;
        AbortingCollector collector;
        ValueHolder7 source;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                source = new ValueHolder7();
                source.value = NO_VALUE;
                collector = new AbortingCollector(source, (byte) 0);
                frame.collector = collector;
                frame.source = source;
                frame.label = 1;
                try {
                    if (flow.execute(collector, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } catch (kotlinx.coroutines.flow.internal.AbortFlowException e) {
                    if (e.owner != collector) {
                        throw e;
                    }
                }
                break;
            case 1:
                collector = frame.collector;
                source = frame.source;
                try {
                    kotlin.ResultKt.throwOnFailure(result);
                } catch (kotlinx.coroutines.flow.internal.AbortFlowException e) {
                    if (e.owner != collector) {
                        throw e;
                    }
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (source.value == NO_VALUE) {
            throw new java.util.NoSuchElementException("Expected at least one element");
        }
        return source.value;
    }

    // ---- work cancellation

    /**
     * Cancels the work spec and every work waiting on it (finished work keeps its state), then
     * stops its running worker and drops it from every scheduler.
     */
    public static void attachWorkSpec(AppWorkManager workManager, String workSpecId) {
        WorkDatabase database = workManager.workDatabase;
        DatabaseHelper workSpecs = database.workSpecDao();
        ValueProvider5 dependencies = new ValueProvider5(database);
        java.util.ArrayList<String> pending = new java.util.ArrayList<>();
        pending.add(workSpecId);
        while (!pending.isEmpty()) {
            String id = pending.remove(pending.size() - 1);
            WorkInfoState state = workSpecs.selectByKey(id);
            if (state != WorkInfoState.SUCCEEDED && state != WorkInfoState.FAILED) {
                // A running work is stopped by the app (1); any other is marked not stopped (-256).
                workSpecs.deleteInt(state == WorkInfoState.RUNNING ? 1 : -256, id);
                workSpecs.updateWith(WorkInfoState.CANCELLED, id);
            }
            pending.addAll(dependencies.getTags(id));
        }
        WorkRunnerRegistry processor = workManager.taskExecutor;
        WorkerContext worker;
        synchronized (processor.lock) {
            processor.cancelledIds.add(workSpecId);
            worker = processor.removeWorker(workSpecId);
        }
        WorkRunnerRegistry.interruptWorker(worker, 1);
        for (Object scheduler : workManager.schedulers) {
            ((WorkScheduler) scheduler).cancel(workSpecId);
        }
    }

    // ---- image loading

    /** The app's image loading module sets its memory and disk caches, bitmap pool and decode options here. */
    public abstract void configure(Context context, LocationTracker builder);
}
