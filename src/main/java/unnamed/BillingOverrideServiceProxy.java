package unnamed;

import android.os.IBinder;

/** Client-side binder proxy of the billing override service; the caller writes each request. */
public final class BillingOverrideServiceProxy extends ServiceProxy3 implements BillingService {
    public BillingOverrideServiceProxy(IBinder remote) {
        super(remote, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", (byte) 3);
    }
}
