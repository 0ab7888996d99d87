package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The builder a function expression takes for a name the function table lacks: from its one
 * argument's evaluator it builds that same evaluator, so the expression gives its argument's value.
 */
public final class WideByteTag implements Function1 {
    public static final WideByteTag IDENTITY = new WideByteTag();

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list.size() != 1) {
            ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
            throw null;
        }
        return (Function1) list.get(0);
    }
}
