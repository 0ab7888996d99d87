/*
 * Property whose callable is built on first use by a CaseDispatcher2 initializer tagged 14 and
 * kept in a Kotlin Lazy in PUBLICATION mode. Under that mode, concurrent first reads may each run
 * the initializer, but all readers get the one value that is published. getCallable and
 * resolveScope return that same value cast to DeclaredScopeDelegate. copyWith builds a fresh
 * instance with this instance's descriptor.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyDeclaredScope extends PropertyBase {
    public final Lazy lazyDescriptor;

    public LazyDeclaredScope(DeclarationContainer owner, FunctionDescriptor enclosingDescriptor, CallableStorage declaration) {
        super(owner, enclosingDescriptor, declaration);
        // The null checks run after the super call, so PropertyBase receives the arguments before
        // a null owner or declaration is rejected.
        owner.getClass();
        declaration.getClass();
        CaseDispatcher2 initializer = new CaseDispatcher2(this, (byte) 14);
        lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final PropertyGetter getCallable() {
        return (DeclaredScopeDelegate) lazyDescriptor.getValue();
    }

    public TypeLike substitute(DeclarationContainer substitutor, CallableStorage substitutionContext) {
        return copyWith(substitutor, substitutionContext);
    }

    public final PropertyGetter resolveScope() {
        return (DeclaredScopeDelegate) lazyDescriptor.getValue();
    }

    /**
     * The copy gets its own Lazy, so its callable is resolved again rather than shared.
     */
    public LazyDeclaredScope copyWith(DeclarationContainer enclosingClass, CallableStorage substitutedTypeId) {
        enclosingClass.getClass();
        substitutedTypeId.getClass();
        return new LazyDeclaredScope(enclosingClass, getDescriptor(), substitutedTypeId);
    }
}
