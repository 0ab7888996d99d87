package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Readers use an immutable snapshot without locking. Writers are synchronized, copy the snapshot,
 * change the copy, then swap it in.
 */
public final class SerializerRegistry {
   public final AtomicReference state;
   public static final SerializerRegistry defaultRegistry;

   public SerializerRegistry() {
      HmacKeyBuilder builder = new HmacKeyBuilder();
      builder.keySerializers = new HashMap<>();
      builder.keyParsers = new HashMap<>();
      builder.parametersSerializers = new HashMap<>();
      builder.parametersParsers = new HashMap<>();
      this.state = new AtomicReference<>(new RegistrySnapshot(builder));
   }

   /**
    * Registering again passes only with the same instance that is also equal. Any other object for
    * a key class already present throws.
    */
   public final synchronized void registerSerializer(RegisteredKeySerializer serializer) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((RegistrySnapshot)this.state.get());
      HashMap serializers = (HashMap)builder.keySerializers;
      Class keyClass = serializer.keyClass;
      if (serializers.containsKey(keyClass)) {
         RegisteredKeySerializer existing = (RegisteredKeySerializer)serializers.get(keyClass);
         if (!existing.equals(serializer) || serializer != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                  .concat(String.valueOf(keyClass)));
         }
      } else {
         serializers.put(keyClass, serializer);
      }
      // The new snapshot is published only after the copy is complete, so readers never see a map
      // halfway through a change.
      this.state.set(new RegistrySnapshot(builder));
   }

   public final synchronized void registerParametersParser(RegisteredParametersParser parsers) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((RegistrySnapshot)this.state.get());
      String typeUrl = parsers.typeUrl;
      HashMap parametersParsers = (HashMap)builder.parametersParsers;
      if (parametersParsers.containsKey(typeUrl)) {
         RegisteredParametersParser existing = (RegisteredParametersParser)parametersParsers.get(typeUrl);
         if (!existing.equals(parsers) || parsers != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                  .concat(typeUrl));
         }
      } else {
         parametersParsers.put(typeUrl, parsers);
      }
      this.state.set(new RegistrySnapshot(builder));
   }

   public final ParametersBuilder serializeKey(BaseEntry placeholderKey) throws GeneralSecurityException {
      HashMap serializers = ((RegistrySnapshot)this.state.get()).parametersSerializers;
      // Lookup uses the exact runtime class, so a subclass of a registered class finds no
      // serializer.
      if (!serializers.containsKey(placeholderKey.getClass())) {
         throw new GeneralSecurityException(TextConcat.concat("No Key Format serializer for ",
               String.valueOf(placeholderKey.getClass()), " available"));
      }
      return ((RegisteredFormatSerializer)serializers.get(placeholderKey.getClass())).function.serialize(placeholderKey);
   }

   public final synchronized void registerKeyFormatSerializer(RegisteredFormatSerializer serializer) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((RegistrySnapshot)this.state.get());
      HashMap serializers = (HashMap)builder.parametersSerializers;
      Class parametersClass = serializer.parametersClass;
      if (serializers.containsKey(parametersClass)) {
         RegisteredFormatSerializer existing = (RegisteredFormatSerializer)serializers.get(parametersClass);
         if (!existing.equals(serializer) || serializer != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                  .concat(String.valueOf(parametersClass)));
         }
      } else {
         serializers.put(parametersClass, serializer);
      }
      this.state.set(new RegistrySnapshot(builder));
   }

   public final BaseEntry parseParameters(ParametersBuilder serializedParameters) throws GeneralSecurityException {
      RegistrySnapshot registry = (RegistrySnapshot)this.state.get();
      String typeUrl = (String)serializedParameters.typeUrl;
      HashMap parsers = registry.parametersParsers;
      // Parsers are keyed by the type URL string, not by a class.
      if (!parsers.containsKey(typeUrl)) {
         throw new GeneralSecurityException(TextConcat.concat("No Parameters Parser for requested key type ", typeUrl,
               " available"));
      }
      return ((RegisteredParametersParser)parsers.get(typeUrl)).function.parse(serializedParameters);
   }

   public final synchronized void registerKeyParser(RegisteredKeyParser parsers) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((RegistrySnapshot)this.state.get());
      String typeUrl = parsers.typeUrl;
      HashMap keyParsers = (HashMap)builder.keyParsers;
      if (keyParsers.containsKey(typeUrl)) {
         RegisteredKeyParser existing = (RegisteredKeyParser)keyParsers.get(typeUrl);
         if (!existing.equals(parsers) || parsers != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                  .concat(typeUrl));
         }
      } else {
         keyParsers.put(typeUrl, parsers);
      }
      this.state.set(new RegistrySnapshot(builder));
   }

   static {
      SerializerRegistry keyRegistry;
      try {
         keyRegistry = new SerializerRegistry();
         KeySerializeFunction serializeKey = new KeySerializeFunction((byte)10);
         keyRegistry.registerSerializer(new RegisteredKeySerializer(DefaultKey.class, serializeKey));
         ParametersSerializeFunction serializeKeyFormat = new ParametersSerializeFunction((byte)10);
         keyRegistry.registerKeyFormatSerializer(new RegisteredFormatSerializer(DefaultKeyParameters.class, serializeKeyFormat));
      } catch (Exception e) {
         // If throwWrapped returns instead of throwing, defaultRegistry ends up null.
         FirestoreErrorMapper.throwWrapped(e);
         keyRegistry = null;
      }
      defaultRegistry = keyRegistry;
   }
}
