package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of modifier elements. then appends other after this one; the empty chain
 * leaves the other side as it is.
 */
public interface ActionHandler2 {
    Object fold(Object initial, Function2 operation);

    boolean all(Function1 predicate);

    default ActionHandler2 then(ActionHandler2 other) {
        return other == EmptyModifier.INSTANCE ? this : new PairedFoldable(this, other);
    }
}
