package unnamed;

/**
 * The state a view model keeps across recreation: store.value holds the provider that the
 * saved-state registry asks for that state, as a bundle, when the owner's state is saved.
 */
public final class PreferenceStore {
    public final ValueHolder7 store = new ValueHolder7();

    public PreferenceStore(BundleProvider provider) {
        this.store.value = provider;
    }
}
