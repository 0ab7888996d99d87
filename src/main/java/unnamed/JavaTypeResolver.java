package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 gives the Java annotations of the descriptor value. Any other mode picks between the
 * receiver's Java type and the descriptor's type map.
 */
public final class JavaTypeResolver implements Function0 {
   public final byte type;
   public final ReflectParameter typeParameter;

   public JavaTypeResolver(ReflectParameter typeParameter, byte type) {
      this.type = type;
      this.typeParameter = typeParameter;
   }

   @Override
   public final Object invoke() {
      byte mode = this.type;
      ReflectParameter parameter = this.typeParameter;
      Type javaType;
      if(mode != 0) {
         ValueDescriptor value = parameter.getDescriptor();
         CallableDescriptorBase descriptor = parameter.descriptor;
         // The receiver path needs a class descriptor equal to the declaring class, plus either an
         // extension receiver type or a callable kind of 2 (a fake override).
         if(value instanceof ReceiverDescriptor
               && ComposeParcelUtils.nullSafeEquals(DeserializerUtil.getExtensionReceiver(descriptor), value)
               && (descriptor.getDescriptor2().extensionReceiverType() != null
                   || descriptor.getDescriptor2() instanceof MemberDescriptor && ((MemberDescriptor) descriptor.getDescriptor2()).getKind() == 2)) {
            DeclarationContainer container = descriptor.container();
            TypeResolver resolver;
            if(container instanceof TypeResolver) {
               resolver = (TypeResolver)container;
            } else {
               resolver = null;
            }

            // Stays null when the container is not a TypeResolver; the value is then passed to the
            // error helper.
            javaType = null;
            if(resolver != null) {
               javaType = resolver.getJClass();
            } else {
               DispatchingHandler.throwWrapped(value, "Cannot determine receiver Java type of inherited declaration: ");
            }
         } else {
            // All other parameters are looked up by their index.
            javaType = (Type)descriptor.getCaller().getParameters().get(parameter.index);
         }
         return javaType;
      } else {
         return DeserializerUtil.computeAnnotations(parameter.getDescriptor());
      }
   }
}
