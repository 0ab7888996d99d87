package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The save half of a state saver: given the saver scope and the state, the value to keep in the
 * saved-instance bundle. Kind 21: a FlowStateHolder keeps its scroll value (ValueConverter2 kind 11
 * builds the state back from it).
 */
public final class SaveFunction implements Function2 {
    public final byte kind;

    public SaveFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 21:
                return Integer.valueOf(((FlowStateHolder) value).animatedValue.get());
            default:
                throw new IllegalStateException("No saver of kind " + this.kind);
        }
    }
}
