package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The function a FunctionModifierElement carries to its node, picked by kind. Kind 18
 * (HeatmapUtils.wrapFlow) hands back what it is given, so the node's function leaves the value it
 * is applied to as it is.
 */
public final class ModifierFactoryLambda implements Function1 {
    public final byte kind;

    public ModifierFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 18:
                return value;
            default:
                throw new IllegalArgumentException("Unknown modifier function: " + this.kind);
        }
    }
}
