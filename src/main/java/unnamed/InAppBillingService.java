package unnamed;

import android.os.IInterface;

/**
 * The Play billing service interface ("com.android.vending.billing.IInAppBillingService"): the
 * local object the service binder answers with, or InAppBillingServiceProxy over a remote one.
 */
public interface InAppBillingService extends IInterface {
}
