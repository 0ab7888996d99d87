/*
 * Function1 that stores its argument into a SettableValue and returns Unit. The kind byte only
 * picks the cast: 2 casts to String and every other value to ColorSpace, so an argument of the
 * other type throws ClassCastException before the state is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableStateSetter implements Function1 {
    public final byte kind;
    public final SettableValue state;

    /**
     * Takes the state first and the kind second.
     */
    public MutableStateSetter(SettableValue valueWrapper, byte b) {
        this.kind = b;
        this.state = valueWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SettableValue valueWrapper = this.state;
        switch (b) {
            case 0:
                valueWrapper.setValue((ColorSpace) obj);
                return Unit.INSTANCE;
            case 1:
                valueWrapper.setValue((ColorSpace) obj);
                return Unit.INSTANCE;
            case 2:
                String flag = (String) obj;
                valueWrapper.setValue(flag);
                return Unit.INSTANCE;
            case 3:
                valueWrapper.setValue((ColorSpace) obj);
                return Unit.INSTANCE;
            default:
                valueWrapper.setValue((ColorSpace) obj);
                return Unit.INSTANCE;
        }
    }
}
