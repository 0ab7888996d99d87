package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The place search of the wiki layer: the scope it runs in and its latest job, which a new search
 * cancels before it starts.
 */
public final class CameraIdleState {
    public final CoroutineScope scope;
    public Job job;

    public CameraIdleState(CoroutineScope scope) {
        this.scope = scope;
    }
}
