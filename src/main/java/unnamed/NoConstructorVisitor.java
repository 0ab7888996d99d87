/*
 * A visitor that rejects every constructor node it meets, throwing IllegalStateException with the
 * node in the message; both kind values do the same. The data argument must be a non-null Unit, or
 * the cast or null check fails first.
 */
package unnamed;

import kotlin.Unit;

public final class NoConstructorVisitor extends ViewStateHolder2 {
    public final byte kind;

    public NoConstructorVisitor(DeclarationContainer container, byte kind) {
        super(container);
        this.kind = kind;
    }

    @Override
    public final Object visitConstructor(ClassConstructorNode value, Object data) {
        switch (this.kind) {
            case 0:
                ((Unit) data).getClass();
                throw new IllegalStateException("No constructors should appear here: " + value);
            default:
                ((Unit) data).getClass();
                throw new IllegalStateException("No constructors should appear here: " + value);
        }
    }
}
