/*
 * Holds one target object and a byte code, and reads both differently per entry point.
 * closeDrawerView treats the target as a BottomSheetBehavior and sets its state to the code. label
 * treats it as a BillingConnection and maps the code to an operation name. It then sends the
 * package name, operation and a callback stub to the billing override service in a one-way binder
 * call. On any failure it logs a timing event and reports 0 to the callback instead, and it
 * returns the same fixed string either way.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BillingRequestSender implements CompatDelegateInfo, NameResolver {
    public final Object target;
    public final byte requestType;

    public BillingRequestSender(final Object target, final int n) {
        super();
        this.target = target;
        // Narrowed to a byte, so only the low 8 bits of the int passed in are kept.
        this.requestType = (byte)n;
    }

    @Override
    public boolean closeDrawerView(final View view) {
        ((BottomSheetBehavior)this.target).setState(this.requestType);
        return true;
    }

    @Override
    public String label(final DeferredResult callback) {
        final BillingConnection billingTarget = (BillingConnection)this.target;
        final byte type = this.requestType;
        // Default name, kept for every code other than 2 to 6; code 6 gives START_CONNECTION.
        String operation = "QUERY_PRODUCT_DETAILS_ASYNC";
        try {
            // A missing service raises an exception here that the catch below handles, so the
            // callback still receives 0.
            if (billingTarget.billingService == null) {
                throw null;
            }
            final BillingService service = billingTarget.billingService;
            final String packageName = billingTarget.context.getPackageName();
            String s;
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            s = operation;
                            if (type == 6) {
                                s = "START_CONNECTION";
                            }
                        }
                        else {
                            s = "IS_FEATURE_SUPPORTED";
                        }
                    }
                    else {
                        s = "CONSUME_ASYNC";
                    }
                }
                else {
                    s = "ACKNOWLEDGE_PURCHASE";
                }
            }
            else {
                s = "LAUNCH_BILLING_FLOW";
            }
            operation = s;
            final BillingOverrideCallbackStub callbackStub = new BillingOverrideCallbackStub(callback);
            final ServiceProxy3 proxy = (BillingOverrideServiceProxy)service;
            // The parcel carries the package name, the operation and the callback binder in that
            // order.
            final Parcel request = proxy.obtainRequest();
            request.writeString(packageName);
            request.writeString(operation);
            final int initMarker = ParcelConstants.initMarker;
            request.writeStrongBinder(callbackStub);
            try {
                // Transaction code 1 with no reply parcel and flag 1, the IBinder one-way flag, so
                // the call returns without waiting for the remote side.
                proxy.remote.transact(1, request, null, 1);
            }
            finally {
                // Recycled in finally, so the parcel goes back to the pool even when transact
                // throws.
                request.recycle();
            }
        }
        catch (Exception ex) {
            billingTarget.logTimingEvent(95, 28, BillingResults.SERVICE_ERROR);
            final int initMarker = ParcelConstants.initMarker;
            callback.onResult(0);
        }
        return "billingOverrideService.getBillingOverride";
    }
}
