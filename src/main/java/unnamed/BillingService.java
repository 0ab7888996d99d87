package unnamed;

import android.os.IInterface;

/**
 * The billing override service of the Play billing test companion app
 * ("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService"), reached
 * through BillingOverrideServiceProxy.
 */
public interface BillingService extends IInterface {
}
