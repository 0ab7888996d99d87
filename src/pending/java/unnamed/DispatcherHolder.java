package unnamed;

public final class DispatcherHolder {
    public final OwnerDescriptor navigationDispatcher;
    public final MapsRouteLoader backPressedDispatcher;

    public DispatcherHolder(OwnerDescriptor navigationDispatcher, MapsRouteLoader backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // Either dispatcher may be null, but not both. Passing both is accepted.
        Object dispatcher = navigationDispatcher;
        if (navigationDispatcher == null) {
            dispatcher = backPressedDispatcher;
        }

        if (dispatcher == null) {
            Logger2.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }

    }
}
