package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.CredentialProviderController;

/**
 * A callback told on its own executor. Kind 10 is glide's EngineJob.CallResourceReady: it hands the
 * engine resource of the job ({@link #job}) to one request callback ({@link #owner}), holding the
 * resource once more for it, and takes the callback off the job. Kind 16 is glide's EngineJob.CallLoadFailed: it tells one
 * request callback ({@link #owner}) of an engine job ({@link #job}) that the load failed, unless
 * the callback was removed meanwhile, and then counts the callback as told. Kind 7 tells a credential
 * callback ({@link #owner}) that the sign-in screen could not be started.
 */
public final class CallbackRunnable implements Runnable {
    public final byte kind;
    public final Object job;
    public final Object owner;

    public CallbackRunnable(Object job, Object owner, byte kind, boolean unused) {
        this.kind = kind;
        this.job = job;
        this.owner = owner;
    }

    public CallbackRunnable(Object owner, byte kind) {
        this(null, owner, kind, false);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10: {
                EngineJob engineJob = (EngineJob) this.job;
                ExecutorOwner callback = (ExecutorOwner) this.owner;
                synchronized (engineJob) {
                    for (Object item : engineJob.callbacks.items) {
                        if (((ExecutorKey) item).owner == callback) {
                            // Acquired for this callback; the callback releases it with its request.
                            engineJob.engineResource.acquire();
                            callback.onResourceReady(engineJob.engineResource, engineJob.dataSource);
                            engineJob.callbacks.items.remove(item);
                            break;
                        }
                    }
                    engineJob.decrementPendingCallbacks();
                }
                return;
            }
            case 16: {
                EngineJob engineJob = (EngineJob) this.job;
                ExecutorOwner callback = (ExecutorOwner) this.owner;
                synchronized (engineJob) {
                    for (Object item : engineJob.callbacks.items) {
                        if (((ExecutorKey) item).owner == callback) {
                            callback.onLoadFailed(engineJob.exception);
                            break;
                        }
                    }
                    engineJob.decrementPendingCallbacks();
                }
                return;
            }
            case 7:
                // The credential selector could not be started.
                ((ResultCallback6) this.owner).onError(new GetCredentialUnknownException(CredentialProviderController.ERROR_MESSAGE_START_ACTIVITY_FAILED));
                return;
            default:
                throw new IllegalStateException("CallbackRunnable kind " + this.kind + " has no run");
        }
    }
}
