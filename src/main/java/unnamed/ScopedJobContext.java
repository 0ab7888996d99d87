/*
 * Ties one coroutine launch to a composition's remember lifecycle and also acts as an error
 * handler element. The constructor builds a scope from the parent context plus this element.
 * onRemembered launches block in that scope, after cancelling any leftover job. onForgotten and
 * onAbandoned cancel the job with ScopeLeftCompositionException. The job field is the only mutable
 * state and holds the current launch or null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.InvocationTargetException;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class ScopedJobContext implements RememberObserver, ErrorHandler2 {
    public final Function2 block;
    public Job job;
    public final CoroutineContext parentContext;
    public final CoroutineScope scope;

    public ScopedJobContext(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        // Adding this puts it under SessionConfigSerializer.KEY, replacing any element the parent
        // had under that key in the scope's context. handleError still reaches that replaced
        // element through parentContext.
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext.plus(this));
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // fold, get, minusKey and plus are all forwarded to HeatmapUtils helpers with this as the
        // element.
        return HeatmapUtils.invokeWith(this, initial, operation);
    }

    @Override
    public final void onForgotten() {
        // Cancels any running job and clears it, so the next onRemembered launches fresh.
        Job errorReportingCallback = this.job;
        if (errorReportingCallback != null) {
            errorReportingCallback.cancel(new ScopeLeftCompositionException((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return HeatmapUtils.newContextScope(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return SessionConfigSerializer.KEY;
    }

    @Override
    public final void handleError(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        try {
            // If the failing context carries an Element2, the exception is first reported through
            // ExecutorHelper with a callback holding both that element and this handler.
            Element2 element2 = (Element2) context.get(Element2.KEY);
            if (element2 != null) {
                ExecutorHelper.reportException(exception, new SwitchLambda(element2, this, (byte) 6));
            }
            // The error is then passed to the parent's handler under the same key.
            ErrorHandler2 errorHandler2 = (ErrorHandler2) this.parentContext.get(SessionConfigSerializer.KEY);
            if (errorHandler2 == null) {
                // With no parent handler the exception is rethrown. The catch below passes it, and
                // anything thrown by the calls above, through sneakyThrow unchanged, checked or
                // not.
                throw exception;
            }
            errorHandler2.handleError(context, exception);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return HeatmapUtils.newLaunchScope(this, key);
    }

    @Override
    public final void onAbandoned() {
        // Same as onForgotten: cancels any running job and clears it.
        Job errorReportingCallback = this.job;
        if (errorReportingCallback != null) {
            errorReportingCallback.cancel(new ScopeLeftCompositionException((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return HeatmapUtils.plusContext(this, context);
    }

    @Override
    public final void onRemembered() {
        Job errorReportingCallback = this.job;
        if (errorReportingCallback != null) {
            // A job still present means onRemembered ran again without a forget. It is cancelled
            // with a message so only one launch runs at a time.
            errorReportingCallback.cancel(CoroutineUtils.createCancellation("Old job was still running!", null));
        }
        Function2 function2 = this.block;
        // The new Job is stored so the next forget, abandon or remember can cancel it.
        this.job = CoroutineBuilders.launchJob(this.scope, null, null, function2, 3);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
