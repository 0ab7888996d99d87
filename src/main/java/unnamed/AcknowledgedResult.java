/*
 * Carries one of two payloads in three shared Object fields and unpacks whichever one the called
 * method needs. The purchase form, used by handleAcknowledgement, turns an acknowledgement
 * response code into a server verification, a finished reconciliation or an error report on a
 * PurchaseManager. The report form, used as an ExceptionHandler, completes a TaskCompletionSource
 * with a failure or with the report. When waitForResult is set, it first starts a DispatchRunnable
 * thread and waits up to two seconds on a latch handed to it. Each method casts the fields to its
 * own form's types, so calling it on an object built with the other constructor throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class AcknowledgedResult implements ExceptionHandler {
    public final Object client;
    public final Object result;
    public final Object source;
    public final boolean waitForResult;

    public AcknowledgedResult(PurchaseManager client, Purchase source, SyncAction result, boolean waitForResult) {
        this.client = client;
        this.source = source;
        this.result = result;
        this.waitForResult = waitForResult;
    }

    public AcknowledgedResult(ResponseCallback client, TaskCompletionSource source, boolean waitForResult, ReportWithSessionId result) {
        this.client = client;
        this.source = source;
        this.waitForResult = waitForResult;
        this.result = result;
    }

    public void handleAcknowledgement(ResponseInfo info) {
        PurchaseManager target = (PurchaseManager) client;
        Purchase purchase = (Purchase) source;
        SyncAction syncAction = (SyncAction) result;
        boolean shouldWait = waitForResult;

        // Does nothing once the manager is disposed.
        if (target.disposed) {
            return;
        }
        // Only code 0 leads to verification. Any other code ends reconciliation when waiting;
        // otherwise it is logged and shown as a verification error.
        int code = info.responseCode;
        if (code == 0) {
            target.verifyPurchaseOnServer(purchase, syncAction, shouldWait);
        } else if (shouldWait) {
            target.onReconciliationFinished(null);
        } else {
            CallbackRegistry.EMPTY_ENTRY.warn("Acknowledge responseCode: %s", Integer.valueOf(code));
            target.showVerificationError(null);
        }
    }

    @Override
    public void handle(Exception exception) {
        ResponseCallback callback = (ResponseCallback) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) result;

        // A non-null exception fails the task and the report is never set. The trySet calls leave
        // a task that is already complete unchanged.
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
        } else {
            if (waitForResult) {
                CountDownLatch latch = new CountDownLatch(1);
                new Thread(new DispatchRunnable(callback, latch, (byte) 25)).start();

                ExecutorService executorService = TaskUtils.BACKGROUND_EXECUTOR;
                boolean interrupted = false;
                try {
                    // Waits at most two seconds in total. After an interrupt, the remaining time
                    // is recomputed from the fixed deadline, and a timeout or a negative remainder
                    // just ends the loop. The result is set below whether or not the latch was
                    // counted down.
                    long waitTimeNanos = TimeUnit.SECONDS.toNanos(2);
                    long deadline = System.nanoTime() + waitTimeNanos;
                    while (true) {
                        try {
                            latch.await(waitTimeNanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                            waitTimeNanos = deadline - System.nanoTime();
                        }
                    }
                    // Restores for the caller the interrupt that was swallowed during the wait.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                taskCompletionSource.trySetResult(reportWithSessionId);
            } else {
                taskCompletionSource.trySetResult(reportWithSessionId);
            }
        }
    }
}
