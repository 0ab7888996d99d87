/*
 * Network constraint for WorkManager jobs, with the mode chosen by kind. Kind 0 serves work that
 * requires any connection and needs the network connected, validated and unblocked. Other kinds
 * serve work that requires an unmetered network and need it connected, unmetered and unblocked.
 * isRejected receives a NetworkState, and accepts picks the work specs the controller applies to.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkTypeConstraintController extends FilterBase {
    public final byte kind;

    public NetworkTypeConstraintController(LiveStateHolder constraintTracker, byte b) {
        super(constraintTracker);
        this.kind = b;
        constraintTracker.getClass();
    }

    @Override
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return 7;
            default:
                return 7;
        }
    }

    @Override
    public final boolean isRejected(Object obj) {
        byte b = this.kind;
        // Starts as rejected and is cleared only when every condition of the mode holds.
        boolean z = true;
        switch (b) {
            case 0:
                NetworkState networkState = (NetworkState) obj;
                networkState.getClass();
                if (!networkState.blocked && networkState.connected && networkState.validated) {
                    z = false;
                }
                return z;
            default:
                NetworkState networkState2 = (NetworkState) obj;
                networkState2.getClass();
                if (networkState2.connected && !networkState2.metered && !networkState2.blocked) {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final boolean accepts(WorkSpec workSpec) {
        byte b = this.kind;
        switch (b) {
            case 0:
                break;
            default:
                // Non-zero kinds take only UNMETERED work; kind 0 falls through to the CONNECTED
                // test below.
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
        }
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }
}
