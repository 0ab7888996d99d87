/*
 * Holds entries in two HashMaps. registerConstructor and registerEnum fill them, build wraps them
 * in an EnumRegistry, and encode passes both to a ProtobufEncoderContext that writes a
 * ModuleContext to a stream.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class EncoderRegistry {
   public HashMap primary;
   public HashMap secondary;

   public EncoderRegistry(byte kind) {
      // Each kind, whether 3 or not, starts with two empty maps.
      switch(kind) {
      case 3:
         this.primary = new HashMap();
         this.secondary = new HashMap();
         return;
      default:
         this.primary = new HashMap();
         this.secondary = new HashMap();
      }
   }

   public EncoderRegistry(RegistrySnapshot snapshot) {
      // The snapshot's maps are copied, so registering entries here leaves the snapshot unchanged.
      this.primary = new HashMap(snapshot.namedEntries);
      this.secondary = new HashMap(snapshot.typedEntries);
   }

   public EncoderRegistry() {
   }

   public final EnumRegistry build() {
      // The maps handed over are read-only views of these HashMaps, so later registrations on this
      // registry still show through them.
      return new EnumRegistry(Collections.unmodifiableMap(this.primary), Collections.unmodifiableMap(this.secondary));
   }

   /**
    * Keyed by the (keyType, valueType) pair. For an existing key, an equal object is
    * accepted, as a no-op; any non-equal object throws.
    */
   public final void registerConstructor(ClassBinding binding) throws GeneralSecurityException {
      HashMap constructors = this.primary;
      if(binding != null) {
         PrimitiveTypePair key = new PrimitiveTypePair(binding.keyType, binding.valueType);
         if(constructors.containsKey(key)) {
            ClassBinding existing = (ClassBinding)constructors.get(key);
            // Equality is checked in both directions, so a binding is also rejected if its equals
            // disagrees with that of the stored binding.
            if(!existing.equals(binding) || !binding.equals(existing)) {
               throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(String.valueOf(key)));
            }
         } else {
            constructors.put(key, binding);
         }

      } else {
         Preconditions.fail("primitive constructor must be non-null");
      }
   }

   public final void registerEnum(Enum constant, Object value) {
      this.primary.put(constant, value);
      // The pair is stored both ways: constant to value in primary, and value back to constant in
      // secondary. A repeated value overwrites the older reverse entry.
      this.secondary.put(value, constant);
   }

   public final void encode(ModuleContext context, ByteArrayOutputStream stream) throws IOException {
      HashMap encoders = this.primary;
      ProtobufEncoderContext encoderContext = new ProtobufEncoderContext(stream, encoders, this.secondary);
      // Only the encoder registered under the ModuleContext class key is used at the top level. If
      // none is registered, EncodingException is thrown before anything is written.
      Encoder2 encoder = (Encoder2)encoders.get(ModuleContext.class);
      if(encoder != null) {
         encoder.encode(context, encoderContext);
      } else {
         throw new EncodingException("No encoder for " + String.valueOf(ModuleContext.class));
      }
   }
}
