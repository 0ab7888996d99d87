package unnamed;

public final class NetworkMeteredController extends FilterBase {
    static {
        ValuePolicies.workerTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean accepts(WorkSpec WorkSpec) {
        return WorkSpec.constraints.kind == NetworkType.METERED;
    }
}
