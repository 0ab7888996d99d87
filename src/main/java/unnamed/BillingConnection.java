package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client: binds the Play Store billing service and keeps the connection state under
 * lock (0 disconnected, 1 connecting, 2 connected, 3 closed; a closed client stays closed). When
 * no billing service answers the bind intent, a connection ends at once with
 * BILLING_UNAVAILABLE, and every request answers SERVICE_DISCONNECTED.
 */
public class BillingConnection {
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String LIBRARY_VERSION = "8.0.0";

    public final Object lock = new Object();
    public volatile int state;
    public final Context context;
    public final Handler handler;
    public final Ticker ticker;
    public final PendingPurchasesOption pendingPurchasesParams;
    public final BillingClientWrapper purchasesUpdatedListener;
    /** The library version the service is told of. */
    public final String clientInfo;
    /** This client's session id, sent with each setup request. */
    public final String clientSettings;
    public KeysetRegistry2 registry;
    public InAppBillingService service;
    // The test companion's billing override service; nothing binds it here, so override calls fail.
    public BillingService billingService;
    public BillingServiceConnection connection;
    /** Told of reconnection outcomes; only a client with automatic reconnection sets it. */
    public Handler2 stateListener;
    public boolean subscriptionsSupported;
    public int highestInAppLevel;
    public int setupResponseCode;
    public ExecutorService backgroundExecutor;

    public BillingConnection(PendingPurchasesOption pendingPurchases, Context context, BillingClientWrapper listener, BillingClientBuilder builder) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.ticker = Ticker.ELAPSED_REALTIME;
        this.pendingPurchasesParams = pendingPurchases;
        this.purchasesUpdatedListener = listener;
        this.clientInfo = LIBRARY_VERSION;
        this.clientSettings = UUID.randomUUID().toString();
    }

    public BillingConnection(PendingPurchasesOption pendingPurchases, Context context, BillingClientBuilder builder) {
        this(pendingPurchases, context, null, builder);
    }

    public final boolean isReady() {
        synchronized (this.lock) {
            return this.state == 2 && this.service != null;
        }
    }

    public final void updateState(int newState) {
        synchronized (this.lock) {
            // A closed client is never reopened.
            if (this.state == 3) {
                return;
            }
            BillingLog.verbose("BillingClient", "Setting clientState from " + this.state + " to " + newState);
            this.state = newState;
        }
    }

    /** Starts a connection whose outcome goes to listener. */
    public void connect(Handler2 listener) {
        schedule(listener, 0);
    }

    /**
     * Binds the billing service for listener; clientVersion counts the reconnection attempts (0 for
     * a first connection). The outcome comes through the service connection, or at once when the
     * client is connected, connecting, closed, or no billing service can be bound.
     */
    public final void schedule(Handler2 listener, int clientVersion) {
        ResponseInfo immediate = null;
        synchronized (this.lock) {
            int current = this.state;
            if (current == 2 && this.service != null) {
                immediate = BillingResults.OK;
            } else if (current == 1) {
                immediate = BillingResults.ALREADY_CONNECTING;
            } else if (current == 3) {
                immediate = BillingResults.CLIENT_CLOSED;
            } else {
                updateState(1);
            }
        }
        if (immediate != null) {
            listener.handle(immediate);
            return;
        }
        BillingLog.verbose("BillingClient", "Starting in-app billing setup.");
        BillingServiceConnection serviceConnection = new BillingServiceConnection(this, new SetupOutcome(this, listener), clientVersion);
        Intent intent = new Intent(BIND_ACTION);
        intent.setPackage(STORE_PACKAGE);
        List<ResolveInfo> services = this.context.getPackageManager().queryIntentServices(intent, 0);
        if (services != null && !services.isEmpty() && services.get(0).serviceInfo != null) {
            ResolveInfo resolved = services.get(0);
            String packageName = resolved.serviceInfo.packageName;
            if (STORE_PACKAGE.equals(packageName) && resolved.serviceInfo.name != null) {
                Intent bindIntent = new Intent(intent);
                bindIntent.setComponent(new ComponentName(packageName, resolved.serviceInfo.name));
                bindIntent.putExtra("playBillingLibraryVersion", this.clientInfo);
                synchronized (this.lock) {
                    if (this.state == 3) {
                        return;
                    }
                    this.connection = serviceConnection;
                }
                if (this.context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    BillingLog.verbose("BillingClient", "Service was bonded successfully.");
                    return;
                }
                BillingLog.verbose("BillingClient", "Connection to Billing service is blocked.");
            } else {
                BillingLog.verbose("BillingClient", "The device doesn't have valid Play Store.");
            }
        }
        synchronized (this.lock) {
            this.connection = null;
        }
        updateState(0);
        BillingLog.verbose("BillingClient", "Billing service unavailable on device.");
        logTimingEvent(41, clientVersion, BillingResults.BILLING_UNAVAILABLE);
        listener.handle(BillingResults.BILLING_UNAVAILABLE);
    }

    /** Unbinds the service and forgets it; the state is left to the caller. */
    public final void resetConnection() {
        BillingServiceConnection current;
        synchronized (this.lock) {
            current = this.connection;
            this.connection = null;
            this.service = null;
        }
        if (current != null) {
            try {
                this.context.unbindService(current);
            } catch (IllegalArgumentException e) {
                BillingLog.verbose("BillingClient", "The service connection was not bound.");
            }
        }
    }

    /** Ends the connection for good: later requests answer that the client was closed. */
    public void close() {
        synchronized (this.lock) {
            if (this.state == 3) {
                return;
            }
        }
        resetConnection();
        updateState(3);
        ExecutorService executor;
        synchronized (this.lock) {
            executor = this.backgroundExecutor;
            this.backgroundExecutor = null;
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    /** The handler results are delivered on (the main thread). */
    public final Handler getCallbackHandler() {
        return this.handler;
    }

    /** The executor the service calls run on, started on first use. */
    public final ExecutorService getBackgroundExecutor() {
        synchronized (this.lock) {
            if (this.backgroundExecutor == null) {
                this.backgroundExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory2(null));
            }
            return this.backgroundExecutor;
        }
    }

    /** The result a request gets when it cannot run: closed or disconnected. */
    public final ResponseInfo createResponseInfo() {
        synchronized (this.lock) {
            return this.state == 3 ? BillingResults.CLIENT_CLOSED : BillingResults.SERVICE_DISCONNECTED;
        }
    }

    /** Logs a failed step: its event code, the attempt it belongs to and its result. */
    public final void logTimingEvent(int event, int clientVersion, ResponseInfo result) {
        BillingLog.verbose("BillingClient", "Billing event " + event + " (attempt " + clientVersion + "): " + result);
    }

    /** Hands a log entry of a failed or finished step to the billing log, with its context. */
    public final void sendSourceMessage(SourceMessage entry) {
        this.registry.submit(entry, (MetadataMessage) this.registry.transport);
    }

    /** Hands the timing of a step to the billing log. */
    public final void sendTimingMessage(TimingMessage timing) {
        this.registry.sendTiming(timing);
    }

    public static final void recordInAppLevel(BillingConnection client, int level) {
        BillingLog.verbose("BillingClient", "highestLevelSupportedForInApp: " + level);
        client.highestInAppLevel = level;
    }

    public static final void recordResponseCode(BillingConnection client, int responseCode) {
        client.setupResponseCode = responseCode;
    }

    /**
     * Runs task on executor; when it has not finished after timeoutMillis, it is cancelled and
     * onTimeout runs on handler. Null when the task could not be started.
     */
    public static final Future runWithTimeout(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        try {
            Future future = executor.submit(task);
            handler.postDelayed(new TimeoutCanceller(future, onTimeout), (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            BillingLog.verbose("BillingClient", "Async task throws exception: " + e);
            return null;
        }
    }

    /** Answers the product details query; without a connection, SERVICE_DISCONNECTED and no details. */
    public final void querySkuDetailsAsync(ProductDetailsQuery params, ProductDetailsCallback callback) {
        if (!isReady()) {
            ResponseInfo result = createResponseInfo();
            logTimingEvent(2, 0, result);
            callback.onProductDetailsResponse(result, new ValueHolder9(new ArrayList(), new ArrayList(), (byte) 0));
            return;
        }
        ProductList products = params.productList;
        ArrayList<String> ids = new ArrayList<>();
        String type = null;
        for (Object product : products) {
            ProductSpec spec = (ProductSpec) product;
            ids.add(spec.productId);
            type = spec.productType;
        }
        String productType = type;
        Callable query = () -> {
            Bundle extras = new Bundle();
            extras.putStringArrayList("ITEM_ID_LIST", ids);
            extras.putString("playBillingLibraryVersion", this.clientInfo);
            InAppBillingService current;
            synchronized (this.lock) {
                current = this.service;
            }
            ResponseInfo result;
            ArrayList details = new ArrayList();
            if (current == null) {
                result = createResponseInfo();
            } else {
                try {
                    Bundle reply = ((InAppBillingServiceProxy) current).getSkuDetails(this.context.getPackageName(), productType, extras);
                    int code = reply == null ? 6 : reply.getInt("RESPONSE_CODE", 6);
                    String message = reply == null ? "" : reply.getString("DEBUG_MESSAGE", "");
                    result = BillingResults.of(code, message);
                    if (code == 0 && reply.getStringArrayList("DETAILS_LIST") != null) {
                        for (String json : reply.getStringArrayList("DETAILS_LIST")) {
                            details.add(PriceOption.fromJson(json));
                        }
                    }
                } catch (Exception e) {
                    result = BillingResults.DEFAULT_RESPONSE;
                }
            }
            ResponseInfo answer = result;
            this.handler.post(() -> callback.onProductDetailsResponse(answer, new ValueHolder9(details, new ArrayList(), (byte) 0)));
            return null;
        };
        if (runWithTimeout(query, 30000L, () -> callback.onProductDetailsResponse(BillingResults.SERVICE_TIMEOUT,
                new ValueHolder9(new ArrayList(), new ArrayList(), (byte) 0)), this.handler, getBackgroundExecutor()) == null) {
            ResponseInfo result = createResponseInfo();
            logTimingEvent(25, 0, result);
            callback.onProductDetailsResponse(result, new ValueHolder9(new ArrayList(), new ArrayList(), (byte) 0));
        }
    }

    /**
     * Acknowledges a purchase. Without a connection the answer is SERVICE_DISCONNECTED; the bound
     * service interface has no acknowledgement call, so a connected client answers
     * FEATURE_NOT_SUPPORTED.
     */
    public final void acknowledgePurchase(AcknowledgeRequest params, ProductDetailsCallback callback) {
        if (!isReady()) {
            ResponseInfo result = createResponseInfo();
            logTimingEvent(2, 0, result);
            callback.onAcknowledgePurchaseResponse(result);
            return;
        }
        if (params.purchaseToken == null || params.purchaseToken.isEmpty()) {
            callback.onAcknowledgePurchaseResponse(BillingResults.of(5, "Invalid purchase token."));
            return;
        }
        callback.onAcknowledgePurchaseResponse(BillingResults.of(-2, "Acknowledging purchases is not supported by the bound service."));
    }

    /**
     * Launches the purchase flow for params from activity. Without a connection the answer is
     * SERVICE_DISCONNECTED; the bound service interface has no call for the flow's buy intent, so a
     * connected client answers FEATURE_NOT_SUPPORTED. No purchase comes from here.
     */
    public final ResponseInfo launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            ResponseInfo result = createResponseInfo();
            logTimingEvent(2, 0, result);
            return result;
        }
        ResponseInfo result = BillingResults.of(-2, "Launching the purchase flow is not supported by the bound service.");
        logTimingEvent(2, 0, result);
        return result;
    }

    /**
     * Hands the outcome of a connection to its listener; an OK setup first marks the client
     * connected, so requests run against the bound service from then on.
     */
    public static final class SetupOutcome implements Handler2 {
        public final BillingConnection client;
        public final Handler2 listener;

        public SetupOutcome(BillingConnection client, Handler2 listener) {
            this.client = client;
            this.listener = listener;
        }

        @Override
        public void handle(ResponseInfo response) {
            if (response.responseCode == 0) {
                this.client.updateState(2);
            }
            this.listener.handle(response);
        }

        @Override
        public void flush() {
            this.listener.flush();
        }
    }

    /** Cancels a task that is still running when its time is up and runs the timeout action. */
    public static final class TimeoutCanceller implements Runnable {
        public final Future future;
        public final Runnable onTimeout;

        public TimeoutCanceller(Future future, Runnable onTimeout) {
            this.future = future;
            this.onTimeout = onTimeout;
        }

        @Override
        public void run() {
            if (this.future.isDone() || this.future.isCancelled()) {
                return;
            }
            this.future.cancel(true);
            BillingLog.verbose("BillingClient", "Async task is taking too long, cancel it!");
            if (this.onTimeout != null) {
                this.onTimeout.run();
            }
        }
    }
}
