/*
 * A settable property backed by a Java field. Its setter object is built lazily on first use by a
 * CaseDispatcher2 with case 21, then reused by both set and getSettings.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LazyFieldAccessor extends FieldProperty implements SettableValue2 {
   public final Lazy lazySetter$delegate;

   public LazyFieldAccessor(DeclarationContainer container, Field field, Object receiver, CallableStorage descriptor) {
      super(container, field, receiver, descriptor);
      CaseDispatcher2 initializer = new CaseDispatcher2(this, (byte) 21);
      // In PUBLICATION mode, concurrent first calls may each run the initializer, but only one
      // result is published and seen by every caller.
      this.lazySetter$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }

   @Override
   public final void set(Object value) {
      ((TransformFunction2) this.lazySetter$delegate.getValue()).call(value);
   }

   @Override
   public final TypeLike copyWith(DeclarationContainer newOwner, CallableStorage newDescriptor) {
      // The copy keeps the same Java field and bound receiver, and it builds its own lazy setter.
      return new LazyFieldAccessor(newOwner, this.getJavaField(), this.boundReceiver, newDescriptor);
   }

   @Override
   public final PropertySetter getSettings() {
      return (PropertySetter) this.lazySetter$delegate.getValue();
   }
}
