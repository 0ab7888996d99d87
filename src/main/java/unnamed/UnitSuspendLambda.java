/*
 * Kotlin suspend lambda taking three arguments. invoke casts the first two and otherwise ignores
 * them, then runs a fresh instance bound to the given continuation. That instance finishes with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UnitSuspendLambda extends LambdaContinuation implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AvailableCatalogs availableCatalogs = (AvailableCatalogs) obj;
        Availability availability = (Availability) obj2;
        Continuation3 continuation3 = (Continuation3) obj3;
        return new UnitSuspendLambda(3, continuation3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure; otherwise the body has nothing to do.
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(int i, Continuation3 continuation3) {
        super(i, continuation3);
    }
}
