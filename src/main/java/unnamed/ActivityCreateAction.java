/*
 * Wraps an activity's create step as a deferred action: the constructor captures the activity and
 * both saved-state bundles. execute hands them to the presenter's manager through onInflate, and
 * getActionType reports type 0.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

public final class ActivityCreateAction implements ActionSource {
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle persistentState;
    public final StackedFragmentHost presenter;

    public ActivityCreateAction(StackedFragmentHost presenter, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.persistentState = persistentState;
        // A null presenter is rejected here at construction, not later inside execute.
        Objects.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        presenter.manager.onInflate(activity, savedInstanceState, persistentState);
    }

    @Override
    public int getActionType() {
        return 0;
    }
}
