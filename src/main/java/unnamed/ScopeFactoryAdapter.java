/*
 * RequestFactory2 that ignores the given BackingStore and returns a new ImageModelLoader over its
 * FileAccessor on every create call.
 */
package unnamed;

public final class ScopeFactoryAdapter implements RequestFactory2 {
    public final FileAccessor delegate;

    public ScopeFactoryAdapter(FileAccessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ModelLoader create(BackingStore backingStore) {
        return new ImageModelLoader(this.delegate, (byte) 1);
    }
}
