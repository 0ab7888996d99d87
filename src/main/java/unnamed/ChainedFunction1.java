/*
 * Wraps two Function1 instances so that one call runs both, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Invokes the first function, then the second, with the same argument
public final class ChainedFunction1 implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final byte variant;

    public ChainedFunction1(Function1 first, Function1 second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Function1 second = this.second;
        Function1 first = this.first;
        // Both cases run the same sequence, so the variant byte does not change the behaviour. An
        // exception from first stops second from running.
        switch (variant) {
            case 0:
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
            default:
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
