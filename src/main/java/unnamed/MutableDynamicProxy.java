package unnamed;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;

/** The mutable dynamic realm object (also used for embedded ones): holds the realm reference bound to it. */
public final class MutableDynamicProxy implements DynamicMutableRealmObject, DynamicObject {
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
