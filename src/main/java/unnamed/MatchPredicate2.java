package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 10: whether a value is the target (HtmlUtils.containsAllItems looks for a class this way). */
public final class MatchPredicate2 implements Function1 {
    public final Object target;
    public final byte kind;

    public MatchPredicate2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(this.target.equals(value));
    }
}
