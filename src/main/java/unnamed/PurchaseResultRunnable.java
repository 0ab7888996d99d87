package unnamed;

import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

/**
 * Hands a purchase result that arrived off the main thread back to the product page on the main
 * thread: kind 0 a pending purchase, 1 a failed one, 2 a rejected one, each with its message.
 */
public final class PurchaseResultRunnable implements Runnable {
    public final ProductPageActivity activity;
    public final String message;
    public final byte kind;

    public PurchaseResultRunnable(ProductPageActivity activity, String message, byte kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.onPurchasePending(message);
                return;
            case 1:
                activity.onPurchaseFailed(message);
                return;
            default:
                activity.onPurchaseRejected(message);
        }
    }
}
