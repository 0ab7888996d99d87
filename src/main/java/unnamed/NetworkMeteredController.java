/*
 * Constraint filter that accepts only work specs requiring a metered network, using the tracker
 * passed to its superclass.
 */
package unnamed;

import androidx.work.NetworkType;

public final class NetworkMeteredController extends FilterBase {
    static {
        ValuePolicies.workerTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(LiveStateHolder tracker) {
        super(tracker);
    }

    @Override
    public final boolean accepts(WorkSpec WorkSpec) {
        return WorkSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
}
