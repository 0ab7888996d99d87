/*
 * Property reference that also serves as a MigrationCallback2 by forwarding resolve and update to
 * getCallable(). A callable of any other type fails with ClassCastException.
 */
package unnamed;

public final class NamedMigrationReference extends NamedPropertyReference implements MigrationCallback2 {
    public NamedMigrationReference(String name, MemberAccessor ownerClass) {
      super(name, ownerClass);
   }

    @Override
    public final PropertyReference2 resolve() {
        return ((MigrationCallback2) getCallable()).resolve();
    }
    @Override
    public final void update(Object soFar, Object input) {
     ((MigrationCallback2) getCallable()).update(soFar, input);
    }
}
