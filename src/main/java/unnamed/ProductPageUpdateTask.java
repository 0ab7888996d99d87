/*
 * Consumer of product card lists that posts follow-up work to the product page activity's UI
 * thread. Variant 0 hands the received list to DeferredAction5, and any other variant ignores the
 * list and posts DispatchRunnable4 with code 11.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.List;

public final class ProductPageUpdateTask implements ListConsumer {
    public final byte variant;
    public final ProductPageActivity activity;
    public final PurchaseManager callback;
    public final MapInfo mapInfo;

    /**
     * The byte argument decides which runnable accept posts.
     */
    public ProductPageUpdateTask(ProductPageActivity productPageActivity, PurchaseManager purchaseManager, MapInfo mapInfo, byte b) {
        this.variant = b;
        this.activity = productPageActivity;
        this.callback = purchaseManager;
        this.mapInfo = mapInfo;
    }

    @Override
    public final void accept(List productCardInfoList) {
        int i;
        switch (variant) {
            case 0:
                int i2 = ProductPageActivity.DEFAULT_VALUE;
                activity.runOnUiThread(new DeferredAction5(activity, callback, productCardInfoList, mapInfo));
                return;
            default:
                i = ProductPageActivity.DEFAULT_VALUE;
                activity.runOnUiThread(new DispatchRunnable4(activity, callback, mapInfo, (byte) 11));
                return;
        }
    }
}
