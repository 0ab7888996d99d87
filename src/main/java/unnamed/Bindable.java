/*
 * A resource that can be bound to a ResultListener3. By default it reports itself as active, not
 * transient and not frozen.
 */
package unnamed;

public interface Bindable extends ClosableResource {

    default boolean isTransient() {
        return false;
    }

    default boolean isActive() {
        return true;
    }

    default boolean isFrozen() {
        return false;
    }

    void bind(ResultListener3 listener);
}
