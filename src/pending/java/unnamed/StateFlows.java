package unnamed;

/** Read-only views of state flows: the view reads and collects the flow but cannot change it. */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateFlowWrapper asReadOnly(Object flow) {
        return new StateFlowWrapper((MutableState) flow, null);
    }

    public static StateFlowWrapper readOnly(Object flow) {
        return asReadOnly(flow);
    }
}
