package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A lifecycle that observers can follow: added observers are told of each lifecycle event until
 * they are removed.
 */
public abstract class EmojiCompatState {
    /** The current state, for collectors that follow the lifecycle as a flow. */
    public final MutableStateFlow<LifecycleState> stateFlow = StateFlowKt.MutableStateFlow(LifecycleState.INITIALIZED);

    public abstract void addObserver(ObserverMarker observer);

    public abstract void removeObserver(ObserverMarker observer);
}
