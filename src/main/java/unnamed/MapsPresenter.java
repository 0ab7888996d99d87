package unnamed;

import kotlinx.coroutines.Job;

/**
 * Presenter state of the maps screen: a running job and subscription, and a busy flag that is
 * reset two seconds after an action.
 */
public final class MapsPresenter {
    public Job job;
    public Disposable subscription;
    public boolean busy;
}
