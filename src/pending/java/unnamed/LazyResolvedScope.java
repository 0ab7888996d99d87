package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyResolvedScope extends LazyScopeBase implements SettingsProvider {
    public final Lazy lazyState;

    /**
     * Both arguments must be non-null. The state is built lazily once and may be built by more
     * than one thread under publication mode.
     */
    public LazyResolvedScope(DeclarationContainer declarationContainer, ClassSource classSource, CallableStorage callableStorage) {
        declarationContainer.getClass();
        callableStorage.getClass();
        super(declarationContainer, classSource, callableStorage);
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseDispatcher2(this, (byte) 11));
    }

    @Override
    public final CombinedListener2 getSettings() {
        return (DeferredInvoker2) this.lazyState.getValue();
    }

    @Override
    public final ClassifierDescriptorInfo substitute(DeclarationContainer declarationContainer, CallableStorage callableStorage) {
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
