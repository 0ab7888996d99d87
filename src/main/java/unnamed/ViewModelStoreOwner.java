package unnamed;

/**
 * An owner of a ViewModelStore, which keeps its view models across configuration changes.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
