package unnamed;

/** The read-only dynamic realm object: holds the realm reference bound to it. */
public final class DynamicObjectProxy implements DynamicObject {
    public ManagedRealmObject state;

    @Override
    public void bindState(ManagedRealmObject state) {
        this.state = state;
    }

    @Override
    public ManagedRealmObject currentState() {
        return this.state;
    }
}
