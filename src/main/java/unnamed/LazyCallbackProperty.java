/*
 * Property whose set and getSettings both go through one lazily created CallableProxy, built from
 * this instance by CaseDispatcher2 on first use.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyCallbackProperty extends LazyCallable implements SettableValue2 {
    public final Lazy callbackDelegate;

    public LazyCallbackProperty(DeclarationContainer declarationContainer, String name, Object referenceHolder, FlagDescriptor descriptor, CallableStorage dependentHolder) {
        super(declarationContainer, name, referenceHolder, descriptor, dependentHolder);
        // Calling getClass on every argument except referenceHolder throws NullPointerException
        // early on null; only referenceHolder may be null.
        declarationContainer.getClass();
        name.getClass();
        descriptor.getClass();
        dependentHolder.getClass();
        // In PUBLICATION mode, concurrent first reads may run the initializer more than once, but
        // only the first result is stored and returned to every caller.
        this.callbackDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CaseDispatcher2(this, (byte) 26));
    }

    @Override
    public final void set(Object obj) {
        CallableProxy callbackFor = (CallableProxy) this.callbackDelegate.getValue();
        callbackFor.call(obj);
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer container, CallableStorage dependentHolder) {
        container.getClass();
        dependentHolder.getClass();
        // The copy gets NoReceiver.NO_RECEIVER instead of this instance's reference holder.
        return new LazyCallbackProperty(container, this.signature, NoReceiver.NO_RECEIVER, this.proto, dependentHolder);
    }

    @Override
    public final TransformFunction2 getSettings() {
        return (CallableProxy) this.callbackDelegate.getValue();
    }
}
