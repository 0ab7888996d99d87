/*
 * Tracks network state in static fields shared by every caller: one NetworkCallback instance
 * records the latest capabilities and blocked status under lock. After a capabilities or
 * blocked-status change, notifyCallbacks tests each registered NetworkRequest against the latest
 * capabilities and reports EmptyAction on a match, or ConstraintsNotMet otherwise, to the
 * Function1 key of that entry. onLost clears the capabilities and reports ConstraintsNotMet to
 * every callback directly.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor instance;
    public static boolean hasCapabilities;
    public static NetworkCapabilities lastCapabilities;
    public static final LinkedHashMap callbacks;
    public static final Object lock;
    /**
     * Null until the first blocked-status report; notifyCallbacks does nothing while it is null.
     */
    public static Boolean blocked;

    public static boolean matches(NetworkRequest req, NetworkCapabilities caps) {
        // A blocked network never matches, whatever its capabilities; blocked must be non-null
        // here since it is unboxed.
        return !blocked && req.canBeSatisfiedBy(caps);
    }

    // Computes each callback's result under the lock and delivers them outside it.
    public static void notifyCallbacks() {
        ArrayList<Pair2> results = new ArrayList<>();
        synchronized (lock) {
            // Nothing is reported until both a capabilities update and a blocked status have
            // arrived.
            if (!hasCapabilities || blocked == null) {
                ValuePolicies policies = ValuePolicies.getInstance();
                int tag = ConstraintTrackers.TAG;
                policies.getClass();
                return;
            }
            for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
                Function1 callback = (Function1) entry.getKey();
                NetworkRequest request = (NetworkRequest) entry.getValue();
                BaseAction result = matches(request, lastCapabilities) ? EmptyAction.INSTANCE : new ConstraintsNotMet(7);
                results.add(new Pair2(callback, result));
            }
        }
        // Callbacks run after the lock is released, so their code does not execute while other
        // updates wait on it.
        for (Pair2 pair : results) {
            ((Function1) pair.first).invoke((BaseAction) pair.second);
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean isBlocked) {
        ValuePolicies policies = ValuePolicies.getInstance();
        int tag = ConstraintTrackers.TAG;
        policies.getClass();
        synchronized (lock) {
            // A repeated status is ignored, so callbacks are not notified again when nothing
            // changed.
            if (ComposeParcelUtils.nullSafeEquals(blocked, isBlocked)) {
                return;
            }
            NetworkStateMonitor.blocked = isBlocked;
        }
        NetworkStateMonitor.notifyCallbacks();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        ValuePolicies policies = ValuePolicies.getInstance();
        int tag = ConstraintTrackers.TAG;
        policies.getClass();
        synchronized (lock) {
            NetworkStateMonitor.lastCapabilities = capabilities;
            NetworkStateMonitor.hasCapabilities = true;
        }
        NetworkStateMonitor.notifyCallbacks();
    }

    @Override
    public final void onLost(Network network) {
        ValuePolicies policies = ValuePolicies.getInstance();
        int tag = ConstraintTrackers.TAG;
        policies.getClass();
        synchronized (lock) {
            NetworkStateMonitor.lastCapabilities = null;
            // Unlike notifyCallbacks, these callbacks run while the lock is held.
            for (Function1 callback : (Set<Function1>) callbacks.keySet()) {
                callback.invoke(new ConstraintsNotMet(7));
            }
        }
    }

    static {
        instance = new NetworkStateMonitor();
        lock = new Object();
        callbacks = new LinkedHashMap();
    }
}
