package unnamed;

/**
 * The suspending block a modifier element keeps for a pending request; each concrete block is a
 * lambda frame started with its completion.
 */
public abstract class PendingRequestCoroutine extends LambdaContinuation {

    public PendingRequestCoroutine(int arity, Continuation3 completion) {
        super(arity, completion);
    }
}
