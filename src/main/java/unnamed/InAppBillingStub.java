package unnamed;

import android.os.IBinder;

/** The stub side of the billing service interface that InAppBillingServiceProxy calls. */
public final class InAppBillingStub {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /** The interface's first transaction code (isBillingSupported). */
    public static final int value = IBinder.FIRST_CALL_TRANSACTION;

    private InAppBillingStub() {
    }
}
