/*
 * Property object whose callable is built on demand. Each constructor sets up two Kotlin lazies in
 * PUBLICATION mode, made by LazyFactory3 with kinds 0 and 1. get, invoke, getCallable and getFlow
 * all use the first lazy's value cast to CallableDelegate, so that value is created on the first
 * of these calls. PUBLICATION lets concurrent first calls each run the factory, but only one
 * result is kept and seen by all.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyCallableProperty2 extends PropertyBase implements ValueProvider4 {
   public final Lazy lazyCallable$delegate;
   public final Lazy lazyFunction$delegate;

   public LazyCallableProperty2(DeclarationContainer owner, String name, String signature, Object boundReceiver) {
      super(owner, name, signature, boundReceiver);
      this.lazyCallable$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory3(this, (byte)0));
      this.lazyFunction$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory3(this, (byte)1));
   }

   public LazyCallableProperty2(DeclarationContainer owner, FunctionDescriptor descriptor, CallableStorage signature) {
      super(owner, descriptor, signature);
      this.lazyCallable$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory3(this, (byte)0));
      this.lazyFunction$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory3(this, (byte)1));
   }

   public TypeLike bind(DeclarationContainer owner, CallableStorage descriptor) {
      return this.copyWith(owner, descriptor);
   }

   public LazyCallableProperty2 copyWith(DeclarationContainer owner, CallableStorage descriptor) {
      // The copy keeps this descriptor but takes the new owner and storage, and it builds fresh
      // lazies, so no cached delegate carries over.
      return new LazyCallableProperty2(owner, this.getDescriptor(), descriptor);
   }

   @Override
   public final Object get(Object receiver) {
      return ((CallableDelegate)this.lazyCallable$delegate.getValue()).call(receiver);
   }

   @Override
   public final Object invoke(Object receiver) {
      return this.get(receiver);
   }

   @Override
   public final PropertyGetter getCallable() {
      return (CallableDelegate)this.lazyCallable$delegate.getValue();
   }

   @Override
   public final Transform getFlow() {
      return (CallableDelegate)this.lazyCallable$delegate.getValue();
   }
}
