package unnamed;

import androidx.work.NetworkType;

/** The not-roaming network constraint: met by a connected network that is not roaming. */
public final class NetworkRoamingController extends FilterBase {
    static {
        ValuePolicies.workerTag("NetworkNotRoamingCtrlr");
    }

    public NetworkRoamingController(LiveStateHolder tracker) {
        super(tracker);
    }

    @Override
    public final boolean accepts(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isRejected(Object obj) {
        NetworkState state = (NetworkState) obj;
        return !state.connected || !state.notRoaming;
    }
}
