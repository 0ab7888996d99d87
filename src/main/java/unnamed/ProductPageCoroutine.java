package unnamed;

import android.widget.Toast;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The product page's collectors (one class for three suspend lambdas; kind picks the body):
 * kind 2 runs, each time the page is started, the block that launches kinds 0 and 1
 * (AppTaskCoroutine kind 15); kind 0 renders every button state of the page's view model; kind 1
 * shows the errors the view model reports.
 */
public final class ProductPageCoroutine extends LambdaContinuation implements Function2 {
    public final ProductPageActivity activity;
    public final byte kind;
    public Object scope;

    public ProductPageCoroutine(ProductPageActivity activity, Continuation3 completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        ProductPageCoroutine coroutine = new ProductPageCoroutine(activity, completion, kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProductPageCoroutine) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            ResultUtils.throwOnFailure(result);
            // Kinds 0 and 1 collect for as long as the page is started, and only kind 2 completes.
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        this.label = 1;
        Object outcome;
        switch (kind) {
            case 0:
                outcome = activity.getViewModel().stateFlow.execute(new RenderDispatcher(activity, (byte) 2), this);
                break;
            case 1: {
                SharedFlow events = (SharedFlow) activity.getViewModel().eventFlow.delegate;
                FlowCollector collector = (value, continuation) -> {
                    showError((ReportError) value);
                    return Unit.INSTANCE;
                };
                outcome = events.collect(collector, this);
                break;
            }
            default:
                outcome = LifecycleRepeat.repeatOnLifecycle(activity, LifecycleState.STARTED, new AppTaskCoroutine(activity, null, (byte) 15), this);
                break;
        }
        return outcome == suspended ? suspended : Unit.INSTANCE;
    }

    /**
     * Logs the error; one meant for the user is also shown, with its own message or, without one,
     * the error's code.
     */
    public final void showError(ReportError event) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("Product page error %s from %s", event.error.name, event.source);
        if (!event.showUserMessage) {
            return;
        }
        String message = event.customUserMessage;
        if (message == null) {
            message = activity.getString(R.string.error_has_occurred_withcode, event.error.name);
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
