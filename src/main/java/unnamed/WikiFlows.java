package unnamed;

/**
 * The wiki layer's switch: delegate (a state of WikiSettings) tells whether the layer is switched
 * on. The load states of the visible area's places and of the place whose details were asked for
 * are the wiki places source's places and status (ClientConfig2).
 */
public final class WikiFlows {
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
