package unnamed;

/**
 * Builds the view model of the given class for a view model store.
 */
public interface ViewModelFactory {
    CloseableViewModel createReader(Class modelClass);
}
