/*
 * Billing result callbacks for a PurchaseManager that do nothing once it is disposed. Kind 0
 * passes a successful purchase list to the billing repository, or null on failure. Any other kind
 * handles each returned purchase from the matching package, or reports a verification error.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PackageFilterCallback implements ResultCallback5 {
    public final byte kind;
    public final PurchaseManager handler;

    public PackageFilterCallback(PurchaseManager purchaseManager, byte kind) {
        this.kind = kind;
        this.handler = purchaseManager;
    }

    @Override // unnamed.ResultCallback5
    public final void onResult(ResponseInfo responseInfo, List list) {
        switch (this.kind) {
            case 0:
                if (!this.handler.disposed) {
                    // Code 0 sets the global reconciling flag before forwarding, and the flag
                    // stays set even when there is no repository to receive the list.
                    if (responseInfo.responseCode == 0) {
                        AppConstants.instance.reconciling = true;
                        ListConsumer listConsumer = this.handler.billingRepository;
                        if (listConsumer != null) {
                            listConsumer.accept(list);
                            return;
                        }
                        return;
                    }
                    ListConsumer listConsumer2 = this.handler.billingRepository;
                    if (listConsumer2 != null) {
                        listConsumer2.accept(null);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (!this.handler.disposed) {
                    // Code 0 with a null list also leads to the verification error.
                    if (responseInfo.responseCode == 0 && list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Purchase purchase = (Purchase) it.next();
                            if (StringUtils2.matchesPackage(purchase.getPackageName(), "com.example.app")) {
                                String productId = this.handler.productId;
                                // A null productId accepts every purchase from the package;
                                // otherwise the purchase must list that product. Code 0 with no
                                // matching purchase ends without an error.
                                if (productId == null || purchase.getProductIds().contains(productId)) {
                                    this.handler.handlePurchase(purchase);
                                }
                            }
                        }
                        return;
                    }
                    this.handler.showVerificationError(null);
                    return;
                }
                return;
        }
    }
}
