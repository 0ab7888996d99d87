/*
 * Presents a lazily computed ValueProvider4 under a fixed name. invoke, get and getFlow forward to
 * whatever getCallable returns, cast to ValueProvider4, while getName answers from the stored
 * field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class NamedPropertyReference extends LazyCallable2 implements ValueProvider4 {

    public final String name;

    public NamedPropertyReference(String name, Function0<?> computeCallable) {
        super(computeCallable);
        this.name = name;
    }

    @Override
    public final Object invoke(Object receiver) {
        // If the computed callable is not a ValueProvider4, this cast throws ClassCastException,
        // and the same holds for get and getFlow.
        return ((ValueProvider4)this.getCallable()).invoke(receiver);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ValueProvider4)this.getCallable()).get(receiver);
    }

    @Override
    public final Transform getFlow() {
        return ((ValueProvider4)this.getCallable()).getFlow();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
