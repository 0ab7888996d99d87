package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands each fetched remote-config snapshot on to the app's state (its apply is MultiActionFunction
 * kind 4, which the remote-config loader calls on success): the fetch outcome, the store's image
 * addresses, the background map ids, the custom location source flag, the wiki switch and cookie,
 * the map-tiles key (AppConstants.apiKey) and the minimum-build flag. reloadCallback runs after
 * every snapshot; refreshCallback runs when the device is on the blacklist, with the device text
 * from textProvider.
 */
public final class RemoteConfigApplier {
    public final ImageConfigStore imageConfigStore;
    public final StateFlowHolder stateFlow;
    public final UpdateTarget updateTarget;
    public final FeatureGate regionState;
    public final SharedStateHolder sharedState;
    public final ValueSource flagState;
    public final Function0 textProvider;
    public final Function1 enabledCallback;
    public final Function0 refreshCallback;
    public final Function0 reloadCallback;

    public RemoteConfigApplier(ImageConfigStore imageConfigStore, StateFlowHolder stateFlow, UpdateTarget updateTarget,
            FeatureGate regionState, SharedStateHolder sharedState, ValueSource flagState, Function0 textProvider,
            Function1 enabledCallback, Function0 refreshCallback, Function0 reloadCallback) {
        this.imageConfigStore = imageConfigStore;
        this.stateFlow = stateFlow;
        this.updateTarget = updateTarget;
        this.regionState = regionState;
        this.sharedState = sharedState;
        this.flagState = flagState;
        this.textProvider = textProvider;
        this.enabledCallback = enabledCallback;
        this.refreshCallback = refreshCallback;
        this.reloadCallback = reloadCallback;
    }
}
