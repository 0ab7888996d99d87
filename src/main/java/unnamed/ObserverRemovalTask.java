/*
 * Runnable that acts on one client call, chosen by its mode byte. Mode 0 starts the underlying
 * real call. Any other mode removes the call from its channel's pending set. When that set becomes
 * empty, it clears the in-use mark, drops the set and, if the channel is shut down, reports it
 * closed.
 */
package unnamed;

import java.util.Collection;

public final class ObserverRemovalTask implements Runnable {
    public final byte mode;

    public final ClientCallImpl subscription;

    public ObserverRemovalTask(ClientCallImpl subscription, byte mode) {
        this.mode = mode;
        this.subscription = subscription;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                subscription.realCall.onStart();
                break;
            }
            default: {
                ClientCallImpl clientCall = subscription;
                ClientChannel channel = clientCall.channel;
                ClientChannel channel2 = clientCall.channel;
                Collection<ClientCallImpl> subscriptions = channel.internalChannel.pendingCalls;
                // A null pending set makes this task do nothing.
                if (subscriptions != null) {
                    subscriptions.remove(clientCall);
                    Collection<ClientCallImpl> subscriptions2 = channel2.internalChannel.pendingCalls;
                    if (subscriptions2.isEmpty()) {
                        InternalChannel session =  channel2.internalChannel;
                        session.inUseAggregator.updateInUse(session.pendingCallsToken, false);
                        InternalChannel manager = channel2.internalChannel;
                        // Nulling the set makes any later removal task for this channel stop at
                        // the null check above.
                        manager.pendingCalls = null;
                        // Closing waits for the last pending call, so a shutdown channel with
                        // calls still queued stays open.
                        if (manager.shutdown.get()) {
                            channel2.internalChannel.connection.dispatch(InternalChannel.CLOSED_STATE);
                        }
                    }
                }
            }
        }
    }
}
