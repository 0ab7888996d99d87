/*
 * Immutable wrapper holding a single BaseController reference, assigned once at construction.
 */
package unnamed;

public final class WrappedHandle {
    public final BaseController handle;

    public WrappedHandle(BaseController handle) {
        this.handle = handle;
    }
}
