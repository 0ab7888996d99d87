/*
 * Named reference that delegates settings lookup and assignment to the object returned by getRef.
 * That object must implement SettableValue2, otherwise the cast throws ClassCastException.
 */
package unnamed;

public final class NamedDelegatingRef extends NamedRefBase implements SettableValue2 {
    public NamedDelegatingRef(String name, MemberAccessor memberAccessor) {
        super(name, memberAccessor);
    }

    @Override
    public final TransformFunction2 getSettings() {
        return ((SettableValue2) getRef()).getSettings();
    }

    @Override
    public final void set(Object obj) {
        ((SettableValue2) getRef()).set(obj);
    }
}
