package unnamed;

public abstract class ObservableAdapters {
    public static final PolicyHolder defaultPolicy = new PolicyHolder(new ApplicationScope((byte) 10), (byte) 0);

    /**
     * A null scope gives the empty modifier instead of an adapter. Any other scope is wrapped with
     * the flow.
     */
    public static final ActionHandler2 create(EventBus flow, ElementScope scope) {
        if (scope == null) {
            return EmptyModifier.INSTANCE;
        }
        if (scope instanceof ElementScope) {
            ElementScope elemScope = (ElementScope) scope;
            return new AdaptedObservable(flow, elemScope);
        }
        return new Observable2(new Repository2(scope, flow, (byte) 2));
    }
}
