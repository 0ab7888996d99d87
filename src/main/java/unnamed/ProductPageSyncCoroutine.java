package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The product page's map sync, on the page's lifecycle scope. Kind 1 (a signed-in resume) asks the
 * PurchaseManager for the user's purchases once, with a ProductPageUpdateTask of variant 1 as the
 * receiver, whose answer comes back through refreshMapStatus; with no manager, or a query already
 * running, it refreshes at once. Kind 0 (refreshMapStatus) hides the progress bar and applies the
 * button state resolved for the map.
 */
public final class ProductPageSyncCoroutine extends LambdaContinuation implements Function2 {
    public final ProductPageActivity activity;
    public final MapInfo mapInfo;
    public final byte kind;

    public ProductPageSyncCoroutine(ProductPageActivity activity, MapInfo mapInfo, Continuation3 completion, byte kind) {
        super(2, completion);
        this.activity = activity;
        this.mapInfo = mapInfo;
        this.kind = kind;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new ProductPageSyncCoroutine(activity, mapInfo, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProductPageSyncCoroutine) create(scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (kind == 1) {
            PurchaseManager pm = (PurchaseManager) ((ValueHolder5) CommonUtils.getAppContainer(activity).valueHolder).value;
            if (pm != null && !activity.isRegistered && !activity.isListening) {
                // DispatchRunnable4 kind 11 clears both once the purchases are in.
                activity.isRegistered = true;
                pm.billingRepository = new ProductPageUpdateTask(activity, pm, mapInfo, (byte) 1);
                pm.startBillingConnection();
                return Unit.INSTANCE;
            }
        }
        activity.hideProgress();
        activity.handlePurchaseState(mapInfo, activity.resolveButtonState(mapInfo));
        return Unit.INSTANCE;
    }
}
