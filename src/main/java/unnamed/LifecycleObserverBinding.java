/*
 * Ties a PreferenceStore's saved state to a registry key for one lifecycle at a time. attach
 * registers the store's BundleProvider under key and starts observing the lifecycle. ON_DESTROY
 * clears the attached flag and stops observing, so a later attach is allowed again. attachIfNeeded
 * drives this from a view model's tagged closeable.
 */
package unnamed;

public final class LifecycleObserverBinding implements StateChangeListener, AutoCloseable {
    public boolean attached;
    public final String key;
    public final PreferenceStore owner;

    public LifecycleObserverBinding(final String key, final PreferenceStore owner) {
        this.key = key;
        this.owner = owner;
    }

    public final PreferenceStore getOwner() {
        return this.owner;
    }

    @Override
    public final void close() {
    }

    public final void attach(final SavedStateRegistryHandle pc, final EmojiCompatState lifecycleOwner) {
        // A second attach while already attached goes to Preconditions.fail instead of registering
        // the key again.
        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.addObserver(this);
            final BundleProvider value = (BundleProvider) this.owner.store.value;
            pc.register(this.key, value);
            return;
        }
        Preconditions.fail("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(final Dispatcher5 ug, final LifecycleEvent cg) {
        if (cg == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            ug.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Attaches the saved-state binding that viewModel keeps (when it has one not attached yet) to
     * the registry and lifecycle, and asks for the view-model recreation: now when the lifecycle
     * is INITIALIZED or at least STARTED, else once it is started.
     */
    public static void attachIfNeeded(final CloseableViewModel viewModel, final SavedStateRegistryHandle registry, final EmojiCompatState lifecycle) {
        final LifecycleObserverBinding binding = (LifecycleObserverBinding) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (binding == null || binding.attached) {
            return;
        }
        binding.attach(registry, lifecycle);
        final LifecycleState state = lifecycle.stateFlow.getValue();
        // With the lifecycle CREATED, neither test holds, so open waits for ON_START. With
        // RESUMED, isAtLeast(STARTED) holds and open runs at once.
        if (state == LifecycleState.INITIALIZED || state.isAtLeast(LifecycleState.STARTED)) {
            registry.open();
            return;
        }
        lifecycle.addObserver(new StateChangeListener() {
            @Override
            public void onStateChanged(final Dispatcher5 source, final LifecycleEvent event) {
                if (event == LifecycleEvent.ON_START) {
                    // The observer removes itself before opening, so open runs only for the first
                    // ON_START.
                    lifecycle.removeObserver(this);
                    registry.open();
                }
            }
        });
    }
}
