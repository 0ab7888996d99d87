/*
 * Wraps a transport delegate. Calls that carry a TokenProvider first start an asynchronous token
 * request through a CredentialsApplier, and shutdown waits until those requests finish.
 * pendingCount starts at -2147483647, and the first register or unregister adds Integer.MAX_VALUE,
 * which leaves zero plus the number of requests still counted. While that number is positive, the
 * shutdown status waits in pendingResult or pendingError, and flushPending forwards it once the
 * count reaches zero.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompositeTokenSource extends DelegatingSource2 {
    public final AttributesProvider delegate;

    public Status2 pendingError;

    public Status2 pendingResult;

    // Negative until shutdown; afterwards counts the credential requests still in flight
    public final AtomicInteger pendingCount = new AtomicInteger(-2147483647);

    public volatile Status2 firstStatus;

    public final CanvasDelegate stateLock = new CanvasDelegate(this);

    public CompositeTokenSource(SocketConnector channel, AttributesProvider delegatee, String hostname) {
        NullChecks.checkNotNull(delegatee, "delegate");
        delegate = delegatee;
    }

    @Override // DelegatingSource2
    public final AttributesProvider getDelegate2() {
        return delegate;
    }

    @Override // DelegatingSource2, AttributesProvider
    public final EventSink2 create(Request2 method, Headers2 headers, CallConfig callOptions, StreamEventTracer[] tracerFactories) {
        TokenProvider credentials = callOptions.tokenProvider;

        if (credentials != null) {
            CredentialsApplier credentialsApplier = new CredentialsApplier(delegate, method, headers, callOptions, stateLock, tracerFactories);

            // A positive count after incrementing means shutdown already happened. The increment
            // is undone, a parked status is flushed if that leaves zero, and the call fails with
            // firstStatus.
            if (pendingCount.incrementAndGet() > 0) {
                CompositeTokenSource owner = (CompositeTokenSource) stateLock.delegate;
                if (owner.pendingCount.decrementAndGet() == 0) {
                    owner.flushPending();
                }
                return new ProgressErrorEvent(firstStatus, tracerFactories);
            } else {
                try {
                    Task tokenTask = credentials.provider.getTokenTask();
                    Task appCheckTask;
                    synchronized (credentials.lock) {
                        // The app-check task is an already-failed task, so whenAll completes as
                        // soon as the token task does.
                        appCheckTask = Tasks.forException(new FirebaseApiNotAvailableException("AppCheck is not available"));
                    }
                    Tasks.whenAll(new Task[]{tokenTask, appCheckTask}).addOnCompleteListener(DirectExecutor2.INSTANCE, new SwitchingTaskCallback(tokenTask, credentialsApplier, appCheckTask));
                } catch (Throwable t) {
                    // A provider that throws becomes an unauthenticated failure on the applier and
                    // is not propagated.
                    credentialsApplier.fail(Status2.unauthenticated.withDescription("Credentials should use fail() instead of throwing exceptions").withCause(t));
                }

                Object obj = credentialsApplier.lock;
                synchronized (obj) {
                    EventSink2 d = (EventSink2) credentialsApplier.result;
                    // If the applier has no stream yet, a BufferingEventSink is stored as both
                    // result and deferred and is returned, so create does not wait for the token
                    // tasks.
                    if (d == null) {
                        d = new BufferingEventSink();
                        credentialsApplier.deferred = d;
                        credentialsApplier.result = d;
                    }

                    return d;
                }
            }
        } else {
            // Calls without credentials are not counted; after shutdown they fail at once with
            // firstStatus.
            if (pendingCount.get() >= 0) {
                return new ProgressErrorEvent(firstStatus, tracerFactories);
            }
            return delegate.create(method, headers, callOptions, tracerFactories);
        }
    }

    /**
     * Only the first shutdown call records firstStatus and converts the counter, and a later
     * register is dropped if a result is already parked. With one request counted, the counter
     * reads -2147483646, becomes 1 after adding Integer.MAX_VALUE, and the status waits in
     * pendingResult.
     */
    @Override // DelegatingSource2
    public final void register(Status2 reason) {
        NullChecks.checkNotNull(reason, "status");

        synchronized (this) {
            if (pendingCount.get() < 0) {
                firstStatus = reason;
                pendingCount.addAndGet(Integer.MAX_VALUE);
            } else if (pendingResult != null) {
                return;
            }

            if (pendingCount.get() != 0) {
                pendingResult = reason;
                return;
            }
        }

        super.register(reason);
    }

    @Override // DelegatingSource2
    public final void unregister(Status2 reason) {
        NullChecks.checkNotNull(reason, "status");

        // unregister acts only on the first shutdown; once the counter is non-negative it returns
        // without effect.
        synchronized (this) {
            if (pendingCount.get() >= 0) {
                return;
            }
            firstStatus = reason;
            pendingCount.addAndGet(Integer.MAX_VALUE);

            if (pendingCount.get() != 0) {
                pendingError = reason;
                return;
            }
        }

        super.unregister(reason);
    }

    public final void flushPending() {
        Status2 savedPendingResult;
        Status2 savedPendingError;
        synchronized (this) {
            if (pendingCount.get() != 0) {
                return;
            }
            savedPendingError = pendingError;
            savedPendingResult = pendingResult;
            pendingError = null;
            pendingResult = null;
        }
        // Forwards outside the lock, error before result, after clearing both fields so each one
        // is delivered once.
        if (savedPendingError != null) {
            super.unregister(savedPendingError);
        }
        if (savedPendingResult != null) {
            super.register(savedPendingResult);
        }
    }

}
