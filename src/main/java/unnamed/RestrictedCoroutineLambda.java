package unnamed;

/**
 * A suspend lambda with restricted suspension (it may only suspend through its own receiver), so
 * it runs in the empty context. Like LambdaContinuation it knows its arity and makes fresh frames
 * through create.
 */
public abstract class RestrictedCoroutineLambda extends RestrictedContinuation implements TypedKeyBase {
    private final int arity;

    public RestrictedCoroutineLambda(int arity, Continuation3 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Makes a fresh frame of this lambda for a receiver and completion. */
    public Continuation3 create(Object value, Continuation3 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        // Without a completion the lambda form is rendered, as for LambdaContinuation.
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
