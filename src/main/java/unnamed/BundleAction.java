/*
 * Action of type 1 that, when executed, hands its Bundle to the onCreate of the host's manager.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BundleAction implements ActionSource {

	public final Bundle bundle;
	public final StackedFragmentHost action;

	public BundleAction(StackedFragmentHost stackedActivity, Bundle bundle) {
		this.bundle = bundle;
		// A null host is rejected at construction; the bundle is not checked.
		Objects.requireNonNull(stackedActivity);
		this.action = stackedActivity;
	}

	@Override
	public final int getActionType() {
		return 1;
	}

	@Override
	public final void execute() {
		action.manager.onCreate(bundle);
	}
}
