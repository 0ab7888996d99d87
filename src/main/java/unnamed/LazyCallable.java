/*
 * A property descriptor whose value is computed lazily: the constructor null-checks its required
 * arguments and creates two lazies in Kotlin's PUBLICATION mode from LazyFactory variants 0 and 1.
 * get, invoke, getJavaPropertyOwner and toHandle all resolve lazyValue to a ProviderAdapter, and
 * get and invoke then call it.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyCallable extends PropertyDescriptorImpl implements ProviderFunction {
    public final Lazy lazyInvoker;
    public final Lazy lazyValue;

    public LazyCallable(DeclarationContainer container, String name, Object boundReceiver, FlagDescriptor signature, CallableStorage scope) {
        super(container, name, boundReceiver, signature, scope);
        Lazy lazy;
        Lazy lazy2;
        container.getClass();
        name.getClass();
        signature.getClass();
        scope.getClass();
        // PUBLICATION lets concurrent first reads each run the factory, but only the first result
        // is kept and seen by every reader.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(this, (byte) 0));
        this.lazyValue = lazy;
        lazy2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(this, (byte) 1));
        this.lazyInvoker = lazy2;
    }

    @Override
    public final Object get() {
        return ((ProviderAdapter) this.lazyValue.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final MetadataPropertyGetter getJavaPropertyOwner() {
        return (ProviderAdapter) this.lazyValue.getValue();
    }

    @Override
    public TypeLike copyWith(DeclarationContainer newDeclarationContainer, CallableStorage newScope) {
        newDeclarationContainer.getClass();
        newScope.getClass();
        // The copy gets no bound receiver and new, not yet computed lazies for the new container
        // and scope.
        return new LazyCallable(newDeclarationContainer, this.signature, NoReceiver.NO_RECEIVER, this.proto, newScope);
    }

    @Override
    public final ZeroArgCallback toHandle() {
        return (ProviderAdapter) this.lazyValue.getValue();
    }
}
