/*
 * Receives Android connectivity callbacks and routes each one to one of two targets chosen by the
 * constructor: mode 0 forwards events to a Function1 listener, and mode 1 pushes NetworkState
 * values into a NetworkStateTracker. A lost network yields a ConstraintsNotMet or an all-false
 * state. A capability change yields an empty action or a freshly read active state. Blocked-status
 * changes are handled only in tracker mode, where the tracker's isBlocked flag is updated under
 * its lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static final int NONE;
    /**
     * Set to 0 by the Function1 constructor and to 1 by the tracker constructor; onLost and
     * onCapabilitiesChanged test for 0, while onBlockedStatusChanged tests for 1.
     */
    public final byte mode;
    public final Object target;

    static {
        NONE = 0;
    }

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.mode = (byte) 1;
        this.target = tracker;
    }

    public NetworkStateCallback(Function1 callback) {
        this.mode = (byte) 0;
        this.target = callback;
    }

    @Override
    public final void onLost(Network network) {
        byte mode = this.mode;
        Object obj = this.target;
        network.getClass();
        switch (mode) {
            case 0:
                ValuePolicies d = ValuePolicies.getInstance();
                int i = ConstraintTrackers.TAG;
                d.getClass();
                ((Function1) obj).invoke(new ConstraintsNotMet(7));
                return;
            default:
                ValuePolicies d2 = ValuePolicies.getInstance();
                int i2 = NetworkStates.TAG;
                d2.getClass();
                ((NetworkStateTracker) obj).setValue(new NetworkState(false, false, false, false, false));
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        byte mode = this.mode;
        network.getClass();
        networkCapabilities.getClass();
        switch (mode) {
            case 0:
                ValuePolicies d = ValuePolicies.getInstance();
                int i = ConstraintTrackers.TAG;
                d.getClass();
                ((Function1) this.target).invoke(EmptyAction.INSTANCE);
                return;
            default:
                ValuePolicies d2 = ValuePolicies.getInstance();
                int i2 = NetworkStates.TAG;
                networkCapabilities.toString();
                d2.getClass();
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // The state is read again from the connectivity manager rather than built from
                // networkCapabilities, and it carries the tracker's current isBlocked value.
                tracker.setValue(NetworkStates.activeNetworkState(tracker.connectivityManager, tracker.isBlocked));
                return;
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch (this.mode) {
            case 1:
                network.getClass();
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // Only the active network's blocked status counts; reports about other networks
                // are ignored.
                if (network.equals(tracker.connectivityManager.getActiveNetwork())) {
                    ValuePolicies d = ValuePolicies.getInstance();
                    int i = NetworkStates.TAG;
                    d.getClass();
                    NetworkStateTracker tracker2 = (NetworkStateTracker) this.target;
                    Object obj = tracker2.value;
                    if (obj == null) {
                        // With no last value, the state comes from readSystemState().
                        obj = tracker2.readSystemState();
                    }
                    // The previous state is read before taking the lock, so its connected,
                    // validated, metered and notRoaming flags carry over and only blocked changes.
                    NetworkState state = (NetworkState) obj;
                    NetworkStateTracker tracker3 = (NetworkStateTracker) this.target;
                    synchronized (tracker3.lock) {
                        // A repeated report of the same blocked value returns here without
                        // publishing a new state.
                        if (tracker3.isBlocked == blocked) {
                            return;
                        }
                        tracker3.isBlocked = blocked;
                        Unit unit = Unit.INSTANCE;
                    }
                    ((NetworkStateTracker) this.target).setValue(new NetworkState(state.connected, state.validated, state.metered, state.notRoaming, blocked));
                }
                return;
            default:
                // In mode 0 this event is left to the base class.
                super.onBlockedStatusChanged(network, blocked);
                return;
        }
    }
}
