package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * The map screen's region watch: while the activity is resumed, every region state is handed to
 * listener (the add-marker button's visibility update). watchJob is the running RegionWatchJob,
 * cancelled when the screen replaces this holder.
 */
public final class RegionPolicyHolder {
    public final LifecycleOwner activity;
    public final LifecycleJobObserver scope;
    public final RegionStateFlowHolder regionState;
    public final Object locationSession;
    public final Object locationController;
    public final Object recordingState;
    public final Function0 hostsDispatch;
    public final Function0 listener;
    public Job watchJob;

    public RegionPolicyHolder(LifecycleOwner activity, LifecycleJobObserver scope, RegionStateFlowHolder regionState,
                              Object locationSession, Object locationController, Object recordingState,
                              Function0 hostsDispatch, Function0 listener) {
        this.activity = activity;
        this.scope = scope;
        this.regionState = regionState;
        this.locationSession = locationSession;
        this.locationController = locationController;
        this.recordingState = recordingState;
        this.hostsDispatch = hostsDispatch;
        this.listener = listener;
    }

    public final Lifecycle getLifecycle() {
        return this.activity.getLifecycle();
    }
}
