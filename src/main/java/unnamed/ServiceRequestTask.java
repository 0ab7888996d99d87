/*
 * Queued Play services call that either registers or unregisters a listener, reporting the outcome
 * on its TaskCompletionSource. The kind byte selects the path: with kind 0 the target is a
 * ListenerRegistration used directly, and with kind 1 it is an IdentityKey2 looked up in the
 * connection's registrations map. execute runs dispatchRequest and turns remote and runtime
 * exceptions into task failures. The feature, enablement and count queries follow the same two-way
 * choice on kind.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRequestTask extends QueuedApiCall {
    public final TaskCompletionSource completionSource;
    /**
     * Set by the two target constructors: 0 goes with a ListenerRegistration target and 1 with an
     * IdentityKey2 target.
     */
    public byte kind;
    public Object target;

    @Override
    public final void setFailure(Exception exception) {
        // trySetException has no effect if the task is already complete.
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void setResult(Status status) {
        // The status is wrapped in an ApiException so the task fails with it.
        ApiException apiException = new ApiException(status);
        this.completionSource.trySetException(apiException);
    }

    @Override
    public final boolean isEnabled(ClientConnection hf) {
        ListenerRegistration registration;
        switch (this.kind) {
            case 0:
                return ((ListenerRegistration) this.target).register.autoResolveMissingFeatures;
            default:
                // When no registration is stored under the key, the answer is false.
                registration = (ListenerRegistration) ((ClientConnection) hf).registrations.get((IdentityKey2) this.target);
                return registration != null && registration.register.autoResolveMissingFeatures;
        }
    }

    @Override
    public final Feature[] getFeatures(ClientConnection hf) {
        ListenerRegistration registration;
        switch (this.kind) {
            case 0:
                return ((ListenerRegistration) this.target).register.features;
            default:
                registration = (ListenerRegistration) ((ClientConnection) hf).registrations.get((IdentityKey2) this.target);
                // When no registration is stored under the key, no features are returned, as null.
                return registration == null ? null : registration.register.features;
        }
    }

    public ServiceRequestTask(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.completionSource = taskCompletionSource;
    }

    public ServiceRequestTask(ListenerRegistration listenerRegistration, TaskCompletionSource taskCompletionSource) {
        // A registration task passes 3 to the superclass and keeps the ListenerRegistration as its
        // target.
        this(3, taskCompletionSource);
        kind = 0;
        this.target = listenerRegistration;
    }

    public ServiceRequestTask(IdentityKey2 identityKey2, TaskCompletionSource taskCompletionSource) {
        // An unregistration task passes 4 to the superclass and keeps the IdentityKey2 as its
        // target.
        this(4, taskCompletionSource);
        kind = 1;
        this.target = identityKey2;
    }

    @Override
    public final void notifyListener(EnumRegistry enumRegistry, boolean z) {
        byte kind = this.kind;
    }

    @Override
    public final int getCount(ClientConnection hf) {
        ListenerRegistration registration;
        switch (this.kind) {
            case 0:
                return ((ListenerRegistration) this.target).register.methodKey;
            default:
                registration = (ListenerRegistration) ((ClientConnection) hf).registrations.get((IdentityKey2) this.target);
                // When no registration is stored under the key, the answer is -1.
                return registration != null ? (int) registration.register.methodKey : -1;
        }
    }

    private final void notifyFailure(EnumRegistry enumRegistry, boolean z) {
    }

    private final void notifyResult(EnumRegistry enumRegistry, boolean z) {
    }

    @Override
    public final void execute(ClientConnection hf) throws DeadObjectException {
        try {
            // Lets the compiler accept the remote-exception handlers below.
            if (false) {
                throw (DeadObjectException) null;
            }
            dispatchRequest(hf);
        } catch (DeadObjectException e) {
            setResult(RemoteCallHandler.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            setResult(RemoteCallHandler.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            setFailure(e);
        }
    }

    public final void dispatchRequest(ClientConnection hf) throws RemoteException {
        ListenerRegistration registration;
        TaskCompletionSource completionSource;
        IdentityKey2 identityKey2;
        switch (this.kind) {
            case 0:
                registration = (ListenerRegistration) this.target;
                RegisterCallback registerCallback = registration.register;
                ScopedGmsClient client = ((ClientConnection) hf).client;
                completionSource = this.completionSource;
                // The register function receives the client and the completion source, and it is
                // left to that function to complete the task.
                registerCallback.registerMethod.registerFunction.accept(client, completionSource);
                identityKey2 = (IdentityKey2) registerCallback.listenerHolder.value;
                // The registration is recorded only when the listener holder carries a key, which
                // lets a later kind 1 task find it.
                if (identityKey2 != null) {
                    ((ClientConnection) hf).registrations.put(identityKey2, registration);
                    return;
                }
                return;
            default:
                // The entry is removed before the unregister call, so a second unregister for the
                // same key finds nothing.
                registration = (ListenerRegistration) ((ClientConnection) hf).registrations.remove((IdentityKey2) this.target);
                if (registration != null) {
                    ScopedGmsClient unregisterClient = ((ClientConnection) hf).client;
                    completionSource = this.completionSource;
                    ((RegistrationBuilder) registration.unregister.builder).unregisterFunction.accept(unregisterClient, completionSource);
                    // Clears the listener holder after the unregister function has been handed the
                    // task.
                    registration.register.listenerHolder.value = null;
                    return;
                }
                // With nothing registered under the key, the task completes with false instead of
                // failing.
                this.completionSource.trySetResult(Boolean.FALSE);
                return;
        }
    }
}
