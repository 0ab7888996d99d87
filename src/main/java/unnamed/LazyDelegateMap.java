/*
 * Describes a serial structure by forwarding every query to a descriptor that the supplied
 * initializer builds on first use. The first call to any method builds the delegate, and every
 * later call reuses it.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyDelegateMap implements SerialDescriptorLike {
    /**
     * A default Kotlin lazy, which is synchronized, so the initializer runs once even if first
     * calls arrive at the same time.
     */
    public final Lazy lazyDelegate;

    public LazyDelegateMap(Function0 initializer) {
        this.lazyDelegate = LazyKt.lazy(initializer);
    }

    @Override
    public final SerialDescriptorLike getElementDescriptor(int index) {
        return this.resolveDelegate().getElementDescriptor(index);
    }

    @Override
    public final int getElementIndex(String s) {
        // A null name fails here, before the delegate is built.
        s.getClass();
        return this.resolveDelegate().getElementIndex(s);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.resolveDelegate().isElementOptional(index);
    }

    @Override
    public final int getElementsCount() {
        return this.resolveDelegate().getElementsCount();
    }

    @Override
    public final String getSerialName() {
        return this.resolveDelegate().getSerialName();
    }

    @Override
    public final String getElementName(int index) {
        return this.resolveDelegate().getElementName(index);
    }

    public final SerialDescriptorLike resolveDelegate() {
        // The cast expects the initializer to return a SerialDescriptorLike; any other result
        // throws ClassCastException here.
        return (SerialDescriptorLike)this.lazyDelegate.getValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.resolveDelegate().getElementAnnotations(index);
    }

    @Override
    public final CoroutineBuilders getKind() {
        return this.resolveDelegate().getKind();
    }
}
