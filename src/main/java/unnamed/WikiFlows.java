package unnamed;

/**
 * The wiki layer's streams: stateFlow carries the load state of the places for the visible area,
 * secondFlow the load state of the place whose details were asked for, and delegate (a state) whether
 * the layer is switched on.
 */
public final class WikiFlows {
    public final SharedFlowWrapper stateFlow = new SharedFlowWrapper(1);
    public final SharedFlowWrapper secondFlow = new SharedFlowWrapper(0);
    private final MutableState enabledState;
    public final StateFlowWrapper delegate;

    public WikiFlows(boolean enabled) {
        this.enabledState = new MutableState(new WikiEnabledEvent(enabled));
        this.delegate = StateFlows.asReadOnly(this.enabledState);
    }

    public final void setEnabled(boolean enabled) {
        this.enabledState.setValue(new WikiEnabledEvent(enabled));
    }
}
