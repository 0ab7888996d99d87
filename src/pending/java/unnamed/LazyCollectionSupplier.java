package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

/**
 * Deferred supplier whose result depends on kind: 0 computes members from SUPER with the default
 * source, any other value gives the supertypes of the class (memberIndex).
 */
public final class LazyCollectionSupplier implements Function0 {
    public final byte kind;
    public final MemberScopeImpl scope;

    public LazyCollectionSupplier(MemberScopeImpl memberScopeImpl, byte b) {
        this.kind = b;
        this.scope = memberScopeImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.scope.computeMembers(ClassConstants.ALL, DefaultSource.INSTANCE);
            default:
                MemberScopeImpl memberScopeImpl = this.scope;
                ObjectCaster objectCaster = memberScopeImpl.outer;
                AbstractClassifier memberIndex = memberScopeImpl.memberIndex;
                // These are null checks only; a null outer or index throws here before any members
                // are read.
                objectCaster.getClass();
                memberIndex.getClass();
                Collection sequence = memberIndex.typeConstructor().getSupertypes();
                sequence.getClass();
                return sequence;
        }
    }
}
