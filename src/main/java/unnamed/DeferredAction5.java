/*
 * A Runnable that carries one of two deferred jobs, chosen by the constructor used. Tag 0 finishes
 * a purchase flow on a product page, and tag 1 writes pending session data to storage. The four
 * object fields are shared slots whose real types depend on the tag, and run() casts them back to
 * match it. A mismatched cast would throw ClassCastException.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class DeferredAction5 implements Runnable {
    /**
     * Set to 0 by the ProductPageActivity constructor and 1 by the PendingWrites constructor;
     * run() sends any non-zero value down the PendingWrites branch.
     */
    public final byte tag;
    public final Object target;
    public final Object argument;
    public final List items;
    public final Object options;

    public DeferredAction5(ProductPageActivity activity, PurchaseManager purchaseManager, List list, MapInfo mapInfo) {
        this.tag = 0;
        this.target = activity;
        this.argument = purchaseManager;
        this.items = list;
        this.options = mapInfo;
    }

    public DeferredAction5(PendingWrites pendingWrites, String str, Map map, List list) {
        this.tag = 1;
        this.target = pendingWrites;
        this.argument = str;
        this.options = map;
        this.items = list;
    }

    @Override
    public final void run() {
        byte b = this.tag;
        List list = this.items;
        Object obj = this.options;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                ProductPageActivity productPageActivity = (ProductPageActivity) obj3;
                PurchaseManager purchaseManager = (PurchaseManager) obj2;
                MapInfo mapInfo = (MapInfo) obj;
                // The listening flag and the billing repository are cleared before the list is
                // checked, so both the null-list path and the non-null path leave them reset.
                productPageActivity.isListening = false;
                purchaseManager.billingRepository = null;
                // A null list puts the page back to showing its purchase button and requests a
                // NONE action tagged ErrorSource.PURCHASE, then stops without handling any
                // purchase state.
                if (list == null) {
                    productPageActivity.getViewModel().showPurchaseButton();
                    ProductButtonViewModel viewModel = productPageActivity.getViewModel();
                    ProductButtonViewModel.requestAction$default(viewModel, NoneOption.NONE, ErrorSource.PURCHASE, null, 8);
                    return;
                }
                // The activity's own mapInfo, when set, takes precedence over the one captured at
                // construction.
                MapInfo mapInfo2 = productPageActivity.mapInfo;
                if (mapInfo2 != null) {
                    mapInfo = mapInfo2;
                }
                productPageActivity.handlePurchaseState(mapInfo, productPageActivity.resolveButtonState(mapInfo));
                return;
            default:
                PendingWrites pendingWrites = (PendingWrites) obj3;
                String str = (String) obj2;
                Map map = (Map) obj;
                SessionStorage sessionStorage = (SessionStorage) pendingWrites.storage;
                AtomicMarkableReference userIdReference = (AtomicMarkableReference) pendingWrites.userId;
                // The user id is written only when the reference currently holds a non-null value;
                // the reference's mark is never read here.
                if ((String) userIdReference.getReference() != null) {
                    sessionStorage.writeUserId(str, (String) userIdReference.getReference());
                }
                // Empty key maps and empty rollout lists are skipped, so storage is written only
                // for data present. The list must be non-null on this branch, since isEmpty is
                // called on it.
                if (!map.isEmpty()) {
                    sessionStorage.writeKeys(str, map, false);
                }
                if (!list.isEmpty()) {
                    sessionStorage.writeRollouts(str, list);
                    return;
                }
                return;
        }
    }
}
