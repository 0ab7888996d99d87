package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily names a primitive kind's built-in class in package kotlin: mode 0 the type itself
 * (kotlin.Int), mode 1 its array type (kotlin.IntArray).
 */
public final class PrimitiveKindFactory implements Function0 {
    public final PrimitiveKind kind;
    public final byte mode;

    public PrimitiveKindFactory(PrimitiveKind kind, byte mode) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        QualifiedName builtIns = new QualifiedName("kotlin");
        return builtIns.child(this.mode == 0 ? this.kind.simpleName : this.kind.arrayName);
    }
}
