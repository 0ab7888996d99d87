package unnamed;

import android.os.Bundle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Queries the in-app purchases the Play Store holds for this app, page by page, and hands them to
 * the listener on the client's handler. A client that is not connected answers with its
 * unavailable result and no purchases.
 */
public final class PurchaseQueryTask implements Callable {
    public final BillingConnection client;
    public final PurchaseQueryListener listener;

    public PurchaseQueryTask(BillingConnection client, PurchaseQueryListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        BillingConnection client = this.client;
        InAppBillingService service;
        synchronized (client.lock) {
            service = client.state == 2 ? client.service : null;
        }
        if (service == null) {
            deliver(client.createResponseInfo(), new ArrayList());
            return null;
        }
        ArrayList purchases = new ArrayList();
        String continuationToken = null;
        try {
            do {
                Bundle reply = ((InAppBillingServiceProxy) service).getPurchases(client.context.getPackageName(), continuationToken);
                if (reply == null) {
                    deliver(BillingResults.of(6, "Purchases query returned no reply."), new ArrayList());
                    return null;
                }
                int code = reply.getInt("RESPONSE_CODE", 6);
                if (code != 0) {
                    deliver(BillingResults.of(code, reply.getString("DEBUG_MESSAGE", "")), new ArrayList());
                    return null;
                }
                List data = reply.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                List signatures = reply.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        String signature = signatures != null && i < signatures.size() ? (String) signatures.get(i) : null;
                        purchases.add(new Purchase((String) data.get(i), signature));
                    }
                }
                continuationToken = reply.getString("INAPP_CONTINUATION_TOKEN");
            } while (continuationToken != null && !continuationToken.isEmpty());
        } catch (JSONException e) {
            deliver(BillingResults.of(6, "Got an exception trying to decode the purchase."), new ArrayList());
            return null;
        } catch (Exception e) {
            client.logTimingEvent(9, 0, BillingResults.DEFAULT_RESPONSE);
            deliver(BillingResults.DEFAULT_RESPONSE, new ArrayList());
            return null;
        }
        deliver(BillingResults.OK, purchases);
        return null;
    }

    public final void deliver(ResponseInfo result, List purchases) {
        this.client.handler.post(() -> this.listener.onQueryPurchasesResponse(result, purchases));
    }
}
