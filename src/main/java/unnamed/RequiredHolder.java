/*
 * Holds a camera update binder interface and rejects null at construction.
 */
package unnamed;

public final class RequiredHolder {
    public final CameraUpdateBinder.Interface value;

    public RequiredHolder(CameraUpdateBinder.Interface value) {
        Preconditions5.checkNotNull(value);
        this.value = value;
    }
}
