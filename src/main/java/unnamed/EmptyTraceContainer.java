/*
 * Builds a shared, frozen, empty SpanExtras with no parent and zero-sized storage. The static
 * block then makes a child of it, checks that the child is not frozen and lacks the key, stores
 * true under SpanExtras.key and freezes the child, which no field keeps.
 */
package unnamed;

public final class EmptyTraceContainer extends SpanExtras {
    public static final SpanExtras EMPTY_TRACE = (new EmptyTraceContainer(null, new ArrayStorage(0))).freeze();

    public EmptyTraceContainer(SpanExtras parent, ArrayStorage extras) {
        super(parent, extras);
    }

    static {
        SpanExtras span = new EmptyTraceContainer(EMPTY_TRACE, new ArrayStorage(0));

        CoreUtils.checkState("Can't mutate after handing to trace", !span.frozen);
        CoreUtils.checkState("Key already present",
                !span.contains());

        span.extras.put(SpanExtras.key, true);
        span.freeze();
    }
}
