/*
 * Sends one replace-purchase request to the in-app billing service and always answers with a
 * Bundle. On success that is the service's reply; when the service is unbound or the call throws,
 * ResponseBundles builds an error bundle instead. call reads the bound service under the
 * connection's lock, then makes the remote call outside it.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class RemoteCallTask implements Callable {
    public final BillingConnection service;
    public final int code;
    public final String action;
    public final String argument;
    public final Bundle extras;

    public RemoteCallTask(BillingConnection service, int code, String action, String argument, BillingFlowParams requestInfo, Bundle extras) {
        this.service = service;
        this.code = code;
        this.action = action;
        this.argument = argument;
        this.extras = extras;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BillingConnection service = this.service;
        int code = this.code;
        String action = this.action;
        String argument = this.argument;
        Bundle extras = this.extras;
        try {
            InAppBillingService serviceProxy;
            // Reading under the lock yields one consistent reference. The connection can still
            // drop afterwards, and that case surfaces as the DeadObjectException below.
            synchronized (service.lock) {
                serviceProxy = service.service;
            }
            if (serviceProxy == null) {
                // An unbound service produces SERVICE_ERROR with code 107 instead of an exception.
                return ResponseBundles.createBundle(BillingResults.SERVICE_ERROR, 107);
            }
            String packageName = service.context.getPackageName();
            InAppBillingServiceProxy billingServiceProxy = (InAppBillingServiceProxy) serviceProxy;
            return billingServiceProxy.getBuyIntentToReplace(code, packageName, action, argument, extras);
        } catch (DeadObjectException e) {
            String s = MessageFactory.describeException(e);
            Bundle bundle2 = ResponseBundles.createBundle(BillingResults.SERVICE_ERROR, 5);
            if (s == null) return bundle2;
            // The description is attached only when describeException returns non-null.
            bundle2.putString("ADDITIONAL_LOG_DETAILS", s);
            return bundle2;
        } catch (Exception e2) {
            String s = MessageFactory.describeException(e2);
            Bundle bundle3 = ResponseBundles.createBundle(BillingResults.UNKNOWN_ERROR, 5);
            if (s == null) return bundle3;
            bundle3.putString("ADDITIONAL_LOG_DETAILS", s);
            return bundle3;
        }
    }
}
