package unnamed;

/**
 * Allows every dispatch context.
 */
public final class AcceptAllFilter extends ProcessToInputAdapter {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final DispatchPolicy policy = DispatcherHolder3.DEFAULT;

    @Override
    public final boolean isAllowedFor(DispatchContext dispatchContext) {
        // These calls throw NullPointerException on a null context or policy.
        dispatchContext.getClass();
        policy.getClass();
        return true;
    }
}
