package unnamed;

import java.util.LinkedHashMap;

/**
 * A balancer with one child per address: children maps each address to its AddressSubchannel.
 * updateState reports to helper the best state among the active children, with the picker of the
 * first child in that state. Once shutdown is set, children report nothing more.
 */
public final class BalancerHelper {
    public final ComposeHelpers2 helper;
    public final LinkedHashMap children = new LinkedHashMap();
    public boolean shutdown;

    public BalancerHelper(ComposeHelpers2 helper) {
        this.helper = helper;
    }

    public final void updateState() {
        AddressSubchannel best = null;
        for (Object value : this.children.values()) {
            AddressSubchannel child = (AddressSubchannel) value;
            if (!child.deactivated && (best == null || rank(child.state) < rank(best.state))) {
                best = child;
            }
        }
        if (best != null) {
            this.helper.updateBalancingState(best.state, best.picker);
        }
    }

    // READY ranks first, then CONNECTING, IDLE and the failure states.
    private static int rank(ConnectivityState state) {
        if (state == ConnectivityState.READY) {
            return 0;
        }
        if (state == ConnectivityState.CONNECTING) {
            return 1;
        }
        return state == ConnectivityState.IDLE ? 2 : 3;
    }
}
