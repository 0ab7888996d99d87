/*
 * Scope that computes its settings lazily and can be recreated with a new container and storage
 * while keeping its source.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyResolvedScope extends LazyScopeBase implements SettingsProvider {
    public final Lazy lazyState;

    public LazyResolvedScope(DeclarationContainer declarationContainer, FunctionDescriptor classSource, CallableStorage callableStorage) {
        super(declarationContainer, classSource, callableStorage);
        // getClass() forces a NullPointerException for null arguments before anything is stored.
        declarationContainer.getClass();
        callableStorage.getClass();
        // PUBLICATION mode lets several threads run the initializer concurrently, but only the
        // first result becomes the shared value.
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseDispatcher2(this, (byte) 11));
    }

    @Override
    public final CombinedListener2 getSettings() {
        return (LazyCallFunction) this.lazyState.getValue();
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer declarationContainer, CallableStorage callableStorage) {
        declarationContainer.getClass();
        callableStorage.getClass();
        return new LazyResolvedScope(declarationContainer, getSource(), callableStorage);
    }

    @Override
    public final LazyScopeBase substituteWith(DeclarationContainer declarationContainer, CallableStorage callableStorage) {
        declarationContainer.getClass();
        callableStorage.getClass();
        return new LazyResolvedScope(declarationContainer, getSource(), callableStorage);
    }
}
