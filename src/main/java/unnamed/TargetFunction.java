/*
 * Applies a Function1 relative to target, chosen by kind. Kind 0 treats the argument as a
 * ReadContext and returns its find of target. Any other kind returns true only for a non-root name
 * whose parent equals target. The root check runs first, so parent() is never called on a root
 * name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TargetFunction implements Function1
{
    public final byte kind;
    public final QualifiedName target;
    
    public TargetFunction(final QualifiedName target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final QualifiedName target = this.target;
        switch (kind) {
            case 0:
                final ReadContext readContext = (ReadContext)o;
                return readContext.find(target);
            default:
                final QualifiedName qualifiedName = (QualifiedName)o;
                return !qualifiedName.name.isRoot() && qualifiedName.parent().equals(target);
        }
    }
}
