package unnamed;

public abstract class LambdaContinuation extends InterceptedContinuation2 implements TypedKeyBase {
    private final int arity;

    public int getArity() {
        return arity;
    }

    public String toString() {
        // Without a completion the lambda form is rendered. Otherwise the continuation's own text
        // is used.
        return getCompletion() == null ? ReflectionHelper.factory.renderLambda(this) : super.toString();
    }

    public LambdaContinuation(int arity, Continuation3 completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Makes a fresh frame of this lambda for a receiver and completion; lambdas that can be
     * started this way override it.
     */
    public Continuation3 create(Object value, Continuation3 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Makes a fresh frame of this receiver-less lambda; lambdas that can be started override it. */
    public Continuation3 create(Continuation3 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
