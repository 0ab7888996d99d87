package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 bound to one captured value; kind 7 (the array constants LocationHelper.toArrayValue
 * makes without a module) maps the module it is applied to onto that module's primitive array type
 * for the captured PrimitiveKind.
 */
public final class BoundFunction implements Function1 {
    public final Object bound;
    public final int kind;

    public BoundFunction(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object module) {
        return ((ModuleRef) module).builtIns().arrayTypeFor((PrimitiveKind) this.bound);
    }
}
