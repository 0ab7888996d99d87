/*
 * When a ViewModelStoreOwner is recreated, reattaches each stored view model to the owner's
 * registry handle and lifecycle, then opens the handle if the store holds any keys. Any other
 * source is rejected as an internal error.
 */
package unnamed;

public final class ViewModelRecreator implements RecreationObserver {
    @Override
    public final void onRecreation(TrackableSource src) {
        if (src instanceof ViewModelStoreOwner) {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) src).getViewModelStore();
            SavedStateRegistryHandle closableHandle = src.getRegistry();
            for (Object it : CollectionUtils.toList(viewModelStore.viewModelMap.keySet())) {
                CloseableViewModel viewModel = (CloseableViewModel) viewModelStore.viewModelMap.get(it);
                // Keys whose entry is null are skipped, so only present view models are attached.
                if (viewModel != null) {
                    LifecycleObserverBinding.attachIfNeeded(viewModel, closableHandle, src.getLifecycle());
                }
            }
            if (!CollectionUtils.toList(viewModelStore.viewModelMap.keySet()).isEmpty()) {
                closableHandle.open();
                return;
            }
            return;
        }
        // Reached only when src is not a ViewModelStoreOwner.
        ThrowHelper.throwIllegalStatePrefixed(src, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
