package unnamed;

import android.content.Context;

/** The billing side's access to the purchase verification server: api is the shared client. */
public final class PurchaseRepository {
    public final PurchaseVerificationClient api;

    public PurchaseRepository(Context context) {
        this.api = PurchaseVerificationClient.Companion.shared(context);
    }
}
