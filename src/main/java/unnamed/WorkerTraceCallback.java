/*
 * Two Function1 callbacks share one class, and the constructor used sets variant. Variant 0 raises
 * switchState on the received SeekBase, applies it to every LayoutNode in both lists with the
 * enabled flag, lowers switchState again, then reads the SettableValue. Variant 1 handles the
 * Throwable that ends a worker: it records a WorkerStoppedException reason in runAttemptCount, and
 * when enabled with a non-null name it reports that name to async tracing, reaching
 * Trace.asyncTraceEnd by reflection below API 29.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerTraceCallback implements Function1 {
    public final byte variant;
    public final Object source;
    public final Serializable payload;
    public final Object extra;
    public final boolean enabled;

    public WorkerTraceCallback(BaseWorker baseWorker, boolean z, String str, WorkerContext workerContext) {
        this.variant = 1;
        this.source = baseWorker;
        this.enabled = z;
        this.payload = str;
        this.extra = workerContext;
    }

    public WorkerTraceCallback(SettableValue settableValue, ArrayList arrayList, List list, boolean z) {
        this.variant = 0;
        this.source = settableValue;
        this.payload = arrayList;
        this.extra = list;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int length;
        switch (variant) {
            case 0:
                SettableValue settableValue1 = (SettableValue) source;
                ArrayList arrayList = (ArrayList) payload;
                List list = (List) extra;
                SeekBase operation = (SeekBase) obj;
                // switchState is true for the whole pass over both lists and is reset once every
                // node has been applied.
                operation.switchState = true;
                length = arrayList.size();
                for (int i = 0; i < length; i++) {
                    ((LayoutNode) arrayList.get(i)).apply(operation, enabled);
                }
                length = list.size();
                for (int i = 0; i < length; i++) {
                    ((LayoutNode) list.get(i)).apply(operation, enabled);
                }
                operation.switchState = false;
                settableValue1.getValue();
                return Unit.INSTANCE;
            default:
                BaseWorker baseWorker = (BaseWorker) source;
                String workerName = (String) payload;
                WorkerContext workerContext = (WorkerContext) extra;
                Throwable th = (Throwable) obj;
                if (th instanceof WorkerStoppedException) {
                    length = (((WorkerStoppedException) th).reason);
                    // The stop reason is stored only while runAttemptCount still holds -256, so
                    // the first recorded reason stays and later stops leave it unchanged.
                    baseWorker.runAttemptCount.compareAndSet(-256, length);
                }
                // A null Throwable skips only the stop-reason step, and tracing still runs if
                // enabled and named.
                if (enabled && workerName != null) {
                    // The hash of the work spec id serves as the int cookie on both paths. On the
                    // reflective path it goes in the third (int) slot, and ColorFactory.cookie
                    // fills the long slot.
                    int workerLabel = (workerContext.workSpecId.hashCode());
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Names longer than 127 characters are cut to their first 127 on both
                        // paths.
                        Assertions.traceAsync(workerLabel, workerName.length() > 127 ? workerName.substring(0, 127) : workerName);
                    } else {
                        if (workerName.length() > 127) {
                            workerName = workerName.substring(0, 127);
                        }
                        try {
                            // Trace.asyncTraceEnd is resolved once and cached
                            Method asyncTraceEndMethod = ColorFactory.asyncTraceEndMethod;
                            if (asyncTraceEndMethod == null) {
                                // The lookup is by name with the (long, String, int) signature and
                                // is cached in ColorFactory, so later calls reuse the Method.
                                asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
                                ColorFactory.asyncTraceEndMethod = asyncTraceEndMethod;
                            }
                            if (asyncTraceEndMethod == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            asyncTraceEndMethod.invoke(null, ColorFactory.cookie, workerName, workerLabel);
                        } catch (Exception exception) {
                            // Only InvocationTargetException is acted on: a RuntimeException cause
                            // is rethrown, and any other cause goes to
                            // DispatchHelper.wrapInRuntime, after which null is returned instead
                            // of Unit. Other exceptions, such as a failed lookup, are caught and
                            // tracing is skipped.
                            if (exception instanceof InvocationTargetException) {
                                Throwable cause = exception.getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                DispatchHelper.wrapInRuntime(cause);
                                return null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
