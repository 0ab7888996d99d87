/*
 * Factory whose createReader ignores the requested class and returns a new
 * FragmentManagerViewModel(true) on each call.
 */
package unnamed;

public final class ReaderFactory implements ViewModelFactory {
    @Override
    public final CloseableViewModel createReader(Class modelClass) {
        return new FragmentManagerViewModel(true);
    }
}
