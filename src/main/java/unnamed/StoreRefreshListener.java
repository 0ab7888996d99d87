package unnamed;

import kotlin.Unit;

/**
 * Pull-to-refresh of the store's map groups: fetches the catalog again (AppStartupLambda's fetch
 * branch, whose publication the fragment's collector shows) and runs the fragment's refresh
 * (SwitchableContinuation 12), which rebuilds the groups (the nearby group follows the current
 * location), hands them to the adapter and hides the refresh circle.
 */
public final class StoreRefreshListener implements VoidCallback {
    public final MapGroupsFragment fragment;

    public StoreRefreshListener(MapGroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute2() {
        MapGroupsFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        CoroutineBuilders.launch(Preconditions5.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null, new AppStartupLambda(fragment, (byte) 3), 3);
        new SwitchableContinuation(fragment, null, (byte) 12).invokeSuspend(Unit.INSTANCE);
    }
}
