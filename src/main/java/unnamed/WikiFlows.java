package unnamed;

/**
 * The wiki layer's streams: stateFlow carries the load state of the places for the visible area,
 * and delegate (a state of WikiSettings) whether the layer is switched on. The load state of the
 * place whose details were asked for is the wiki places source's status (ClientConfig2).
 */
public final class WikiFlows {
    public final SharedFlowWrapper stateFlow = new SharedFlowWrapper(1);
    private final MutableState enabledState;
    public final StateFlowWrapper delegate;

    public WikiFlows(boolean enabled) {
        this(new MutableState(new WikiSettings(enabled)));
    }

    /** Over an existing state, such as the remote config's wiki switch (FeatureGate.wikiFlow). */
    public WikiFlows(MutableState enabledState) {
        this.enabledState = enabledState;
        this.delegate = StateFlows.asReadOnly(enabledState);
    }

    public final void setEnabled(boolean enabled) {
        this.enabledState.setValue(new WikiSettings(enabled));
    }
}
