/*
 * A Function2 bound reference that routes each call by the kind byte: string comparison, duration
 * formatting through the receiver, type-relation checks, or, for any other kind, expression
 * comparison. The bound receiver is used only by the kinds that cast it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MultiCaseFunction2 extends BoundReference implements Function2<Object, Object, Object> {
    public final byte kind;

    public MultiCaseFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 1, 2, 4 and 5 compare case-sensitively; kinds 3, 6 and 7 ignore case. Kinds 8
        // to 10 all call formatWithDuration with the first argument as a double and the second as
        // a long.
        switch (this.kind) {
            case 0:
                return StringComparator.compare((String) p1, (String) p2);
            case 1:
                return StringComparator.compare((String) p1, (String) p2);
            case 2:
                return StringComparator.compare((String) p1, (String) p2);
            case 3:
                return StringComparator.compareIgnoreCase((String) p1, (String) p2);
            case 4:
                return StringComparator.compare((String) p1, (String) p2);
            case 5:
                return StringComparator.compare((String) p1, (String) p2);
            case 6:
                return StringComparator.compareIgnoreCase((String) p1, (String) p2);
            case 7:
                return StringComparator.compareIgnoreCase((String) p1, (String) p2);
            case 8:
                return ((DurationFormatter) receiver).formatWithDuration(((Number) p1).doubleValue(), ((Number) p2).longValue());
            case 9:
                return ((DurationFormatter) receiver).formatWithDuration(((Number) p1).doubleValue(), ((Number) p2).longValue());
            case 10:
                return ((DurationFormatter) receiver).formatWithDuration(((Number) p1).doubleValue(), ((Number) p2).longValue());
            case 11: {
                NodeHolder first = (NodeHolder) p1;
                NodeHolder second = (NodeHolder) p2;
                // Kind 11 uses the shared TypeCheckerHolder.instance. Kind 12 uses the receiver
                // instead.
                TypeEqualityChecker checker = TypeCheckerHolder.instance;
                // strict subtype: first is a subtype of second but not the other way round
                return checker.isSubtype(first, second) && !checker.isSubtype(second, first);
            }
            case 12: {
                NodeHolder first = (NodeHolder) p1;
                NodeHolder second = (NodeHolder) p2;
                return ((TypeEqualityChecker) receiver).areEqual(first, second);
            }
            // Any kind above 12 falls through to expression comparison, so both arguments must be
            // ExpressionNodes.
            default:
                return NameUtil.compareExpressions((ExpressionNode) p1, (ExpressionNode) p2);
        }
    }
}
