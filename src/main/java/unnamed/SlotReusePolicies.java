package unnamed;

/**
 * Slot reuse policies of a subcompose layout (ObjectMatcher: dispatch picks the slots to keep for
 * reuse, matches says whether a kept slot can take a new one).
 */
public final class SlotReusePolicies {
    private SlotReusePolicies() {
    }

    /** Keeps no slot for reuse: every slot no longer used is disposed, and none is compatible. */
    public static final ObjectMatcher NO_REUSE = new ObjectMatcher() {
        @Override
        public void dispatch(WrappedCollection collection) {
            collection.clear();
        }

        @Override
        public boolean matches(Object first, Object second) {
            return false;
        }
    };
}
