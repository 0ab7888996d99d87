package unnamed;

import android.content.Context;

/**
 * The account screen's data manager; it keeps the application context so it does not hold on to
 * the activity.
 */
public final class DataManager {

    public final Context context;
    /** The purchase verification server's client; the restore flow verifies purchases through it. */
    public final PurchaseVerificationClient cache;

    public DataManager(Context context) {
        this.context = context.getApplicationContext();
        this.cache = PurchaseVerificationClient.Companion.shared(this.context);
    }
}
