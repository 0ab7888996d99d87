/*
 * An Activatable that is never active: isActive returns false on every call.
 */
package unnamed;

public final class AlwaysFalseCheck implements Activatable {
    @Override
    public final boolean isActive() {
        return false;
    }
}
