package unnamed;

import android.os.Bundle;

/**
 * The binder the billing service answers a setup request through (BillingConnectionTask): an OK
 * response finishes the connection's setup, any other code is logged with the attempt that got it
 * and handed to the connection's listener.
 */
public final class SetupResponseCallback extends PurchaseCallback {
    public final BillingConnection client;
    public final BillingServiceConnection task;
    public final boolean connecting;
    public final int attempt;

    public SetupResponseCallback(BillingConnection client, BillingServiceConnection task, Boolean connecting, int attempt) {
        super("com.android.vending.billing.IInAppBillingServiceCallback");
        this.client = client;
        this.task = task;
        this.connecting = connecting;
        this.attempt = attempt;
    }

    @Override
    public void onResult(Bundle result) {
        int code = result == null ? 6 : result.getInt("RESPONSE_CODE", 6);
        if (code == 0) {
            this.task.sendTimingLog(this.attempt, this.connecting);
            this.task.sendServiceRequest(BillingResults.OK);
            return;
        }
        String message = result == null ? "Setup request returned no response." : result.getString("DEBUG_MESSAGE", "");
        ResponseInfo response = BillingResults.of(code, message);
        BillingLog.verbose("BillingClient", "Billing setup request failed: " + response);
        this.task.logResult(response, 23, null, this.connecting, this.attempt);
        this.task.sendServiceRequest(response);
    }
}
