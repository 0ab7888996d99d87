/*
 * INSTANCE is the single object built in the static block; it records arity 1, owner
 * PropertyFields, the name registerAllExtensions and its JVM signature with the FunctionReference
 * base.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function reference to PropertyFields.registerAll; an argument that is not an
 * RegistryMap throws ClassCastException. Always returns Unit.
 */
public final class RegisterExtensionsFunction extends FunctionReference implements Function1 {
   public static final RegisterExtensionsFunction INSTANCE;

   static {
      // Arity 1 matches invoke's single argument; flags 0 is passed straight to FunctionReference.
      RegisterExtensionsFunction function = new RegisterExtensionsFunction(1, PropertyFields.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);
      INSTANCE = function;
   }

   public RegisterExtensionsFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object registry) {
      PropertyFields.registerAll((RegistryMap)registry);
      return Unit.INSTANCE;
   }
}
