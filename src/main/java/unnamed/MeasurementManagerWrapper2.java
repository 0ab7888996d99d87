/*
 * Turns Android's callback-based MeasurementManager API into suspending functions. Each public
 * method passes this to a static helper. The status, source and trigger helpers wrap the caller's
 * continuation in a Continuation2, give the platform call a ThreadDispatcher executor and a
 * ResumeCallback for that continuation, then return the continuation's result. deleteRegistrations
 * instead runs an AppTaskCoroutine inside coroutineScope.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

public abstract class MeasurementManagerWrapper2 extends BaseHashFunction {
    /**
     * Platform manager that the helpers forward to; it is set once in the constructor.
     */
    public final MeasurementManager measurementManager;

    public MeasurementManagerWrapper2(MeasurementManager measurementManager) {
        super(0);
        this.measurementManager = measurementManager;
    }

    public static Object registerWebSourceImpl(MeasurementManagerWrapper2 wrapper, Trigger2 request, Continuation3<? super Unit> continuation) {
        new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation)).initialize();
        MeasurementManager measurementManager = wrapper.measurementManager;
        throw null;
    }

    public static Object fetchMeasurementStatus(MeasurementManagerWrapper2 wrapper, Continuation3<? super Integer> continuation) {
        // The caller's continuation is intercepted, wrapped and initialized before the platform
        // call, which receives a ResumeCallback bound to that wrapper.
        Continuation2 continuation2 = new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation));
        continuation2.initialize();
        wrapper.measurementManager.getMeasurementApiStatus(new ThreadDispatcher((byte) 1), new ResumeCallback(continuation2));
        // The result is returned as is, either COROUTINE_SUSPENDED or the status value; unlike the
        // Unit helpers, nothing is mapped afterwards.
        return continuation2.getResult();
    }

    public static Object deleteRegistrationsImpl(MeasurementManagerWrapper2 wrapper, Mapper2 mapper2, Continuation3<? super Unit> continuation) {
        // coroutineScope runs the AppTaskCoroutine block, built with the wrapper and kind 14;
        // COROUTINE_SUSPENDED passes through to the caller, and any finished value is replaced by
        // Unit.
        Object result = CoroutineBuilders.coroutineScope(new AppTaskCoroutine(wrapper, null, (byte) 14), (kotlin.coroutines.Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementManagerWrapper2 wrapper, Uri uri, InputEvent inputEvent, Continuation3<? super Unit> continuation) {
        Continuation2 continuation2 = new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation));
        continuation2.initialize();
        // The source URI and the triggering InputEvent go to the platform together with the
        // executor and callback.
        wrapper.measurementManager.registerSource(uri, inputEvent, new ThreadDispatcher((byte) 1), new ResumeCallback(continuation2));
        Object result = continuation2.getResult();
        // Whatever value the callback produced is discarded: if the call already completed, Unit
        // is returned instead.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementManagerWrapper2 wrapper, Uri uri, Continuation3<? super Unit> continuation) {
        Continuation2 continuation2 = new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation));
        continuation2.initialize();
        // Same pattern as registerSourceImpl, with only the trigger URI sent to the platform.
        wrapper.measurementManager.registerTrigger(uri, new ThreadDispatcher((byte) 1), new ResumeCallback(continuation2));
        Object result = continuation2.getResult();
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementManagerWrapper2 wrapper, Filter2 request, Continuation3<? super Unit> continuation) {
        new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation)).initialize();
        MeasurementManager measurementManager = wrapper.measurementManager;
        throw null;
    }

    public static Object registerAppSourceImpl(MeasurementManagerWrapper2 wrapper, Sorter sorter, Continuation3<? super Unit> continuation) {
        new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation)).initialize();
        MeasurementManager measurementManager = wrapper.measurementManager;
        throw null;
    }

    /**
     * These instance methods hold no logic of their own; each delegates to the matching static
     * helper with this as the wrapper.
     */
    public Object registerWebSource(Trigger2 request, Continuation3<? super Unit> continuation) {
        return MeasurementManagerWrapper2.registerWebSourceImpl(this, request, continuation);
    }

    public Object deleteRegistrations(Mapper2 mapper2, Continuation3<? super Unit> continuation) {
        return MeasurementManagerWrapper2.deleteRegistrationsImpl(this, mapper2, continuation);
    }

    public Object registerWebTrigger(Filter2 request, Continuation3<? super Unit> continuation) {
        return MeasurementManagerWrapper2.registerWebTriggerImpl(this, request, continuation);
    }

    public Object registerAppSource(Sorter sorter, Continuation3<? super Unit> continuation) {
        return MeasurementManagerWrapper2.registerAppSourceImpl(this, sorter, continuation);
    }

    public Object getMeasurementStatus(Continuation3<? super Integer> continuation) {
        return MeasurementManagerWrapper2.fetchMeasurementStatus(this, continuation);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation3<? super Unit> continuation) {
        return MeasurementManagerWrapper2.registerSourceImpl(this, uri, inputEvent, continuation);
    }

    public Object registerTrigger(Uri uri, Continuation3<? super Unit> continuation) {
        return MeasurementManagerWrapper2.registerTriggerImpl(this, uri, continuation);
    }
}
