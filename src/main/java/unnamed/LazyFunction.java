/*
 * A property descriptor whose value access goes through a lazily built PropertyReferenceWrapper.
 * get, invoke, getJavaPropertyOwner and getFlow all reach the same wrapper through lazyFunction.
 * copyWith creates a new descriptor for a different container and storage, keeping this one's
 * signature and proto.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyFunction extends PropertyDescriptorImpl implements ValueProvider4 {
    /**
     * Built from ProviderLambda with selector 0, and lazyJavaFunction with selector 1. With
     * PUBLICATION mode, threads may race to build a value, but only one result is kept.
     */
    public final Lazy lazyFunction;
    public final Lazy lazyJavaFunction;

    @Override
    public TypeLike copyWith(DeclarationContainer substituteClass, CallableStorage substituteExtension) {
        substituteClass.getClass();
        substituteExtension.getClass();
        // The copy always gets NoReceiver.NO_RECEIVER, and both of its lazy values are rebuilt
        // from scratch.
        return new LazyFunction(substituteClass, this.signature, NoReceiver.NO_RECEIVER, this.proto, substituteExtension);
    }

    /**
     * The first call builds the wrapper; later calls reuse it and call it with the given instance.
     */
    @Override
    public final Object get(Object instance) {
        Lazy lazy = this.lazyFunction;
        return ((PropertyReferenceWrapper) lazy.getValue()).call(instance);
    }

    @Override
    public final Object invoke(Object instance) {
        return get(instance);
    }

    @Override
    public final MetadataPropertyGetter getJavaPropertyOwner() {
        return (PropertyReferenceWrapper) this.lazyFunction.getValue();
    }

    @Override
    public final Transform getFlow() {
        return (PropertyReferenceWrapper) this.lazyFunction.getValue();
    }

    /**
     * The superclass receives the arguments before the getClass calls check for null; those checks
     * throw NullPointerException afterwards.
     */
    public LazyFunction(DeclarationContainer imlClass, String localName, Object o, FlagDescriptor flagDescriptor, CallableStorage imlExtension) {
        super(imlClass, localName, o, flagDescriptor, imlExtension);
        imlClass.getClass();
        localName.getClass();
        flagDescriptor.getClass();
        imlExtension.getClass();

        ProviderLambda functionProvider = new ProviderLambda(this, (byte) 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;

        this.lazyFunction = LazyKt.lazy(mode, functionProvider);
        this.lazyJavaFunction = LazyKt.lazy(mode, new ProviderLambda(this, (byte) 1));
    }
}
