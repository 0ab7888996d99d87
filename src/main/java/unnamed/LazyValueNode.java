/*
 * A property descriptor whose value object is built on first use by a ReflectionLazyValue
 * initializer and then cached; getValue and getJavaPropertyOwner both return that same object.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyValueNode extends PropertyDescriptorImpl {
   public final Lazy lazyValue;

   public LazyValueNode(DeclarationContainer container, String name, Object receiver, FlagDescriptor proto, CallableStorage signature) {
      super(container, name, receiver, proto, signature);
      ReflectionLazyValue initializer = new ReflectionLazyValue(this, (byte) 2);
      // PUBLICATION lets several threads run the initializer at once, but only the first result is
      // stored and returned to all of them.
      this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final MetadataPropertyGetter getJavaPropertyOwner() {
      return (SourceWrapper5) this.lazyValue.getValue();
   }

   @Override
   public TypeLike copyWith(DeclarationContainer container, CallableStorage signature) {
      Object receiver = NoReceiver.NO_RECEIVER;
      FlagDescriptor proto = this.proto;
      // The copy gets NO_RECEIVER instead of this node's receiver and builds its own lazy value.
      return new LazyValueNode(container, this.signature, receiver, proto, signature);
   }

   @Override
   public final PropertyAccessor getValue() {
      return (SourceWrapper5) this.lazyValue.getValue();
   }
}
