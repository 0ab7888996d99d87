package unnamed;

import java.io.Serializable;

/**
 * Base of the function objects written as classes: each knows how many arguments it takes and
 * prints itself as a lambda.
 */
public abstract class AbstractFunction implements TypedKeyBase, Serializable {
    private final int arity;

    public AbstractFunction(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
