package unnamed;

import android.util.Log;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.ResultKt;

/**
 * A posted or listening task, by kind:
 * <ul>
 * <li>1 (built with the measurement client and a screen): tells the bound measurement service
 * the current screen (none when the screen is null);</li>
 * <li>0: completion listener of a future awaited by a coroutine: resumes the continuation with
 * the future's value or failure, or cancels it with the future;</li>
 * <li>6: the main-thread post of a DelayedTask: runs the task's execute if it is still
 * scheduled.</li>
 * </ul>
 */
public final class CallbackTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public CallbackTask(EventLogger client, CacheEntry screen) {
        this(client, screen, (byte) 1, false);
    }

    public CallbackTask(Object target, Object argument, byte kind) {
        this(target, argument, kind, false);
    }

    public CallbackTask(Object target, Object argument, byte kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                resumeAwaiting();
                return;
            case 1:
                sendCurrentScreen();
                return;
            case 6:
                DelayedTask task = (DelayedTask) target;
                boolean scheduled = task.scheduledAt != 0L;
                task.scheduledAt = 0L;
                if (scheduled) {
                    task.execute();
                }
                return;
            default:
                Log.e("CallbackTask", "No handler for callback kind " + kind);
        }
    }

    private void resumeAwaiting() {
        Future future = (Future) target;
        Continuation2 continuation = (Continuation2) argument;
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            continuation.resumeWith(ResultKt.createFailure(cause));
        }
    }

    private static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void sendCurrentScreen() {
        EventLogger client = (EventLogger) target;
        CacheEntry screen = (CacheEntry) argument;
        MeasurementServiceInterface service = client.service;
        if (service == null) {
            client.log("Failed to send current screen to service");
            return;
        }
        String packageName = client.androidContext != null ? client.androidContext.getPackageName() : null;
        // The service's (id, name, class, package) screen call; a null screen clears it.
        if (screen == null) {
            service.setConditionalUserProperty(0L, null, null, packageName);
        } else {
            service.setConditionalUserProperty(screen.createdAt, screen.id, screen.token, packageName);
        }
        client.dispatch();
    }
}
