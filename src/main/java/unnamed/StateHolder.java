package unnamed;

import kotlin.jvm.functions.Function0;

public class StateHolder implements Function0 {
    public static final ByteBufferSource DEFAULT_KEY = new ByteBufferSource((byte)28);
    public static final ByteBufferSource LAZY_KEY = new ByteBufferSource((byte)28);

    // A text field's dead key combiner: the accent of a dead key pressed last, waiting to combine
    // with the next character (null when none waits).
    public Integer deadKeyCode;
    public final byte kind;

    public StateHolder() {
        this((byte) 0);
    }

    /** Kind 13: the default of a composition local whose value is always computed (FunctionDelegate). */
    public StateHolder(byte kind) {
        this.kind = kind;
    }

    /** The computed local never reads its default, so a call here is a misuse. */
    @Override
    public Object invoke() {
        throw new IllegalStateException("Unexpected call to default provider");
    }

    /**
     * Returns the list stored under LAZY_KEY. On first use it creates an empty one and stores it,
     * so later calls get the same list.
     */
    public static final ObjectArrayList getDefaultState() {
        ByteBufferSource holder = LAZY_KEY;
        ObjectArrayList state = (ObjectArrayList)holder.get();
        if (state == null) {
            state = new ObjectArrayList(new CounterRef[0]);
            holder.set(state);
        }
        return state;
    }

    public static final GraphNode2 createLazy(Function0 function0) {
        // Wraps function0 without calling it here.
        return new GraphNode2(function0, null);
    }
}
