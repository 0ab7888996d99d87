/*
 * Runs one of three jobs picked by the mode byte: trimming a disk cache under its lock and
 * rebuilding its journal when needed, returning the payload as is, or setting up a billing service
 * connection. The setup path reads the client's state and service under the client's lock and asks
 * the service about in-app support at version 25. It then either registers a purchase callback
 * with retries, or probes API levels downward for subscription and in-app support. Outcomes go
 * back through the BillingServiceConnection's send, log and exception methods, and call returns
 * null on every path except mode 1.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BillingConnectionTask implements Callable, Mapper3 {
    /**
     * Chooses the branch in call: 0 for the cache, 1 for pass-through, any other value for billing
     * setup.
     */
    public final byte mode;
    /**
     * Its type must match mode, a DiskCache for 0 and a BillingServiceConnection for the default
     * branch, or call throws ClassCastException at the cast.
     */
    public final Object payload;

    public BillingConnectionTask(Object obj, byte b) {
        this.mode = b;
        this.payload = obj;
    }

    /**
     * Ignores its argument and returns the payload whatever the mode.
     */
    @Override // unnamed.Mapper3
    public Object apply(Object obj) {
        return this.payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        byte mode = this.mode;
        int attempt = 0;
        switch (mode) {
            case 0:
                {
                    DiskCache cache = (DiskCache) this.payload;
                    // Trim and rebuild run while holding the cache's monitor, so no other code
                    // synchronized on the same cache runs between them; a null journalWriter skips
                    // both.
                    synchronized (cache) {
                        DiskCache diskCache = (DiskCache) this.payload;
                        if (diskCache.journalWriter != null) {
                            diskCache.trimToSize();
                            // redundantOpCount is cleared only when a rebuild actually ran.
                            if (((DiskCache) this.payload).journalRebuildRequired()) {
                                ((DiskCache) this.payload).rebuildJournal();
                                ((DiskCache) this.payload).redundantOpCount = 0;
                            }
                        }
                    }
                    return null;
                }
            case 1:
                return this.payload;
            default:
                {
                    BillingServiceConnection task = (BillingServiceConnection) this.payload;
                    BillingConnection client = task.client;
                    Object lock;
                    lock = client.lock;
                    boolean isConnecting;
                    int resultCode;
                    // State 3 ends the task with nothing sent. State 1 marks the run as
                    // connecting, a flag later passed to handleException, reportException and the
                    // result logging. resultCode starts at 1 and is replaced only by 9 or 36
                    // during probing.
                    synchronized (lock) {
                        if (client.state == 3) {
                            return null;
                        }
                        int state = client.state;
                        resultCode = 1;
                        if (state == 1) {
                            isConnecting = true;
                        } else {
                            isConnecting = false;
                        }
                    }
                    Bundle bundle;
                    if (!TextUtils.isEmpty(null)) {
                        bundle = new Bundle();
                        bundle.putString("accountName", null);
                        BillingLog.fillBundle(bundle, client.clientInfo, client.clientSettings);
                    } else {
                        bundle = null;
                    }
                    InAppBillingService service;
                    // The service reference is read once under the lock and then used outside it.
                    synchronized (client.lock) {
                        service = client.service;
                    }
                    BillingConnection client1 = task.client;
                    // Without a bound service the client goes back to state 0 before
                    // SERVICE_UNAVAILABLE is logged and sent.
                    if (service == null) {
                        client1.updateState(0);
                        int clientVersion = task.clientVersion;
                        ResponseInfo unavailable = BillingResults.SERVICE_UNAVAILABLE;
                        client1.logTimingEvent(107, clientVersion, unavailable);
                        task.sendServiceRequest(unavailable);
                    } else {
                        String packageName = client1.context.getPackageName();
                        InAppBillingServiceProxy proxy;
                        int isBillingSupported;
                        try {
                            proxy = (InAppBillingServiceProxy) service;
                            // Any exception from this first probe goes to handleException and ends
                            // the task without a result being sent here.
                            isBillingSupported = proxy.isBillingSupported(25, packageName, "inapp");
                        } catch (Exception e) {
                            task.handleException(e, isConnecting);
                            return null;
                        }
                        // A zero answer at version 25 takes the callback path, and every exit from
                        // that path returns; only a nonzero answer reaches the level-by-level
                        // probing below.
                        if (isBillingSupported == 0) {
                            BillingConnection client2 = task.client;
                            Class<RetryPolicy> policyClass = RetryPolicy.class;
                            synchronized (policyClass) {}
                            synchronized (policyClass) {}
                            synchronized (policyClass) {}
                            long delay;
                            Exception lastError;
                            // Backoff starts at 100 ms with no recorded error.
                            synchronized (policyClass) {
                                delay = 100L;
                                lastError = null;
                            }
                            // At most four tries, attempts 0 to 3. Success registers a
                            // SetupResponseCallback and returns at once, a SecurityException is
                            // reported without retrying, and other exceptions sleep and try again.
                            // Trace: failures at attempts 0, 1 and 2 sleep 100, 200 and 400 ms; a
                            // failure at attempt 3 breaks out, and lastError is reported with
                            // attempt 3. With four tries the largest delay computed is 800 ms, so
                            // the one-minute cap is never reached.
                            while (true) {
                                long currentAttempt = attempt;
                                if (currentAttempt > 3L) {
                                    break;
                                }
                                try {
                                    Boolean connecting = isConnecting;
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("callingPackage", client2.context.getPackageName());
                                    BillingLog.fillBundle(bundle2, client2.clientInfo, client2.clientSettings);
                                    // When pendingPurchasesParams is null the pending-purchases
                                    // key is left out entirely, not set to false.
                                    if (client2.pendingPurchasesParams != null) {
                                        bundle2.putBoolean("enablePendingPurchases", true);
                                    }
                                    proxy.getPurchaseWithCallback(client2.context.getPackageName(), bundle2, new SetupResponseCallback(client2, task, connecting, attempt));
                                    return null;
                                } catch (SecurityException e) {
                                    task.reportException(e, isConnecting, attempt);
                                    return null;
                                } catch (Exception e) {
                                    lastError = e;
                                    if (currentAttempt != 3L) {
                                        int level = BillingLog.level;
                                        try {
                                            Thread.sleep(delay);
                                        } catch (InterruptedException interrupted) {
                                            // The interrupt flag is set again before reporting, so
                                            // code further up the thread can still see the
                                            // interrupt.
                                            Thread.currentThread().interrupt();
                                            task.reportException(interrupted, isConnecting, attempt);
                                            return null;
                                        }
                                        // exponential backoff, capped at one minute
                                        delay = (long) Math.min(delay * 2.0, 60000.0);
                                        attempt++;
                                        continue;
                                    }
                                }
                                break;
                            }
                            task.reportException(lastError, isConnecting, attempt);
                            return null;
                        }
                        int inAppLevel = 29;
                        int responseCode = 3;
                        int subsLevel = 29;
                        try {
                            // Subscriptions are probed from level 29 down to 3, stopping at the
                            // first zero answer. If, say, 29 through 12 fail and 11 answers 0,
                            // subsLevel ends at 11. If all fail, subsLevel becomes 0,
                            // subscriptionsSupported is false and resultCode becomes 9.
                            while (true) {
                                if (subsLevel < 3) {
                                    subsLevel = 0;
                                    break;
                                }
                                BillingLog.verbose("BillingClient", CommonUtils2.getStringResource(subsLevel, "trying subs apiVersion: "));
                                if (bundle == null) {
                                    responseCode = proxy.isBillingSupported(subsLevel, packageName, "subs");
                                } else {
                                    responseCode = proxy.getBuyIntentWithBundle(subsLevel, packageName, "subs", bundle);
                                }
                                if (responseCode == 0) {
                                    BillingLog.verbose("BillingClient", CommonUtils2.getStringResource(subsLevel, "highestLevelSupportedForSubs: "));
                                    break;
                                }
                                subsLevel--;
                            }
                            BillingConnection client3 = task.client;
                            client3.subscriptionsSupported = subsLevel >= 3;
                            if (subsLevel < 3) {
                                BillingLog.verbose("BillingClient", "In-app billing API does not support subscription on this device.");
                                resultCode = 9;
                            }
                            // In-app levels are probed the same way from 29 down.
                            // highestInAppLevel is written only on a zero answer, so if every
                            // level fails it keeps the value it had before. A value below 3 sets
                            // resultCode to 36, replacing any 9.
                            for (; inAppLevel >= 3; inAppLevel--) {
                                BillingLog.verbose("BillingClient", CommonUtils2.getStringResource(inAppLevel, "trying inapp apiVersion: "));
                                responseCode = bundle == null ? proxy.isBillingSupported(inAppLevel, packageName, "inapp") : proxy.getBuyIntentWithBundle(inAppLevel, packageName, "inapp", bundle);
                                if (responseCode == 0) {
                                    client3.highestInAppLevel = inAppLevel;
                                    BillingLog.verbose("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                                    break;
                                }
                            }
                            BillingConnection.recordInAppLevel(client3, client3.highestInAppLevel);
                            if (client3.highestInAppLevel < 3) {
                                int level = BillingLog.level;
                                resultCode = 36;
                            }
                            // responseCode now holds the last in-app probe's answer; the
                            // subscription result only shapes resultCode.
                            BillingConnection.recordResponseCode(client3, responseCode);
                        } catch (Exception e) {
                            task.handleException(e, isConnecting);
                            return null;
                        }
                        // The final in-app answer alone decides between OK and
                        // BILLING_UNAVAILABLE, so failed subscription probes followed by a
                        // successful in-app probe still send OK. resultCode (1, 9 or 36) is logged
                        // only in the unavailable case.
                        if (responseCode == 0) {
                            task.sendTimingLog(0, isConnecting);
                            task.sendServiceRequest(BillingResults.OK);
                        } else {
                            ResponseInfo unavailable = BillingResults.BILLING_UNAVAILABLE;
                            task.logResult(unavailable, resultCode, null, isConnecting, 0);
                            task.sendServiceRequest(unavailable);
                        }
                    }
                    return null;
                }
        }
    }
}
