/*
 * Abstract binder base: an AidlStub built with a null argument that also implements
 * ServiceBinderInterface.
 */
package unnamed;

public abstract class AbstractSerializerBase extends AidlStub implements ServiceBinderInterface {
   public static final int DEFAULT_FLAGS = 0;

   protected AbstractSerializerBase() {
      super(null);
   }
}
