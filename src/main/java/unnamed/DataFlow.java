package unnamed;

/**
 * A cold flow in continuation-passing form: collect runs the flow, handing each value to the
 * collector, and returns when the flow completes (or COROUTINE_SUSPENDED while it waits).
 */
public interface DataFlow {
    Object collect(Collector2 collector, Continuation3 continuation);
}
