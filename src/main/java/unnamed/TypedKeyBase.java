package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function object that tells how many arguments it takes (Kotlin's FunctionBase), as suspend
 * lambdas and adapted function references do.
 */
public interface TypedKeyBase extends FunctionBase {
    @Override
    int getArity();
}
