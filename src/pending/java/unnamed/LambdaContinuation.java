package unnamed;

public abstract class LambdaContinuation extends ContinuationImpl2 implements TypedKeyBase {
    private final int arity;

    public int getArity() {
        return arity;
    }

    public String toString() {
        // Without a completion the lambda form is rendered. Otherwise the continuation's own text
        // is used.
        return getCompletion() == null ? ReflectionHelper.factory.renderLambda(this) : super.toString();
    }

    public LambdaContinuation(int arity, Continuation2 completion) {
        super(completion);
        this.arity = arity;
    }
}
