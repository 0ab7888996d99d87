/*
 * Keeps four lookup tables for key and parameter serializers and parsers inside a
 * KeyManagerRegistry snapshot held in an AtomicReference. Each register method is synchronized: it
 * builds an HmacKeyBuilder from the current snapshot, adds one entry to one of its maps and
 * publishes a new KeyManagerRegistry. serializeKey and parseParameters read the current snapshot
 * without locking. A class or type URL can be registered once, and registering it again passes
 * only with the very same object.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializerRegistry {
   public final AtomicReference state;
   public static final SerializerRegistry defaultRegistry;

   /**
    * Starts with four empty maps, set on the builder's fields before the first snapshot is made.
    */
   public SerializerRegistry() {
      HmacKeyBuilder builder = new HmacKeyBuilder();
      builder.keySerializers = new HashMap<>();
      builder.keyParsers = new HashMap<>();
      builder.parametersSerializers = new HashMap<>();
      builder.parametersParsers = new HashMap<>();
      this.state = new AtomicReference<>(new KeyManagerRegistry(builder));
   }

   /**
    * Serializers are keyed by the class in serializer.type.
    */
   public final synchronized void registerSerializer(ClassParserPair serializer) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((KeyManagerRegistry)this.state.get());
      HashMap serializers = (HashMap)builder.keySerializers;
      Class keyClass = serializer.type;
      if (serializers.containsKey(keyClass)) {
         ClassParserPair existing = (ClassParserPair)serializers.get(keyClass);
         // This throws unless existing is the same instance as serializer, so an equal but
         // distinct object is refused. Registering the same instance again still publishes a new
         // snapshot.
         if (!existing.equals(serializer) || serializer != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                  .concat(String.valueOf(keyClass)));
         }
      } else {
         serializers.put(keyClass, serializer);
      }
      // Publishing only after the check means a rejected registration leaves the current snapshot
      // in place.
      this.state.set(new KeyManagerRegistry(builder));
   }

   public final synchronized void registerParametersParser(KeyTemplateEntry parsers) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((KeyManagerRegistry)this.state.get());
      String typeUrl = parsers.typeUrl;
      HashMap parametersParsers = (HashMap)builder.parametersParsers;
      if (parametersParsers.containsKey(typeUrl)) {
         KeyTemplateEntry existing = (KeyTemplateEntry)parametersParsers.get(typeUrl);
         if (!existing.equals(parsers) || parsers != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                  .concat(typeUrl));
         }
      } else {
         parametersParsers.put(typeUrl, parsers);
      }
      this.state.set(new KeyManagerRegistry(builder));
   }

   /**
    * Looks up the parametersSerializers table, which registerKeyFormatSerializer fills, by the
    * key's exact runtime class, and throws if there is no entry. A subclass of a registered class
    * does not match.
    */
   public final ParametersBuilder serializeKey(BaseEntry placeholderKey) throws GeneralSecurityException {
      HashMap serializers = ((KeyManagerRegistry)this.state.get()).parametersSerializers;
      if (!serializers.containsKey(placeholderKey.getClass())) {
         throw new GeneralSecurityException(TextConcat.concat("No Key Format serializer for ",
               String.valueOf(placeholderKey.getClass()), " available"));
      }
      return ((ClassSerializerPair)serializers.get(placeholderKey.getClass())).serializer.create(placeholderKey);
   }

   public final synchronized void registerKeyFormatSerializer(ClassSerializerPair serializer) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((KeyManagerRegistry)this.state.get());
      HashMap serializers = (HashMap)builder.parametersSerializers;
      Class parametersClass = serializer.type;
      if (serializers.containsKey(parametersClass)) {
         ClassSerializerPair existing = (ClassSerializerPair)serializers.get(parametersClass);
         if (!existing.equals(serializer) || serializer != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                  .concat(String.valueOf(parametersClass)));
         }
      } else {
         serializers.put(parametersClass, serializer);
      }
      this.state.set(new KeyManagerRegistry(builder));
   }

   public final BaseEntry parseParameters(ParametersBuilder serializedParameters) throws GeneralSecurityException {
      KeyManagerRegistry registry = (KeyManagerRegistry)this.state.get();
      // The lookup key is the keyBytes field of serializedParameters, cast to String.
      String typeUrl = (String)serializedParameters.keyBytes;
      HashMap parsers = registry.parametersParsers;
      if (!parsers.containsKey(typeUrl)) {
         throw new GeneralSecurityException(TextConcat.concat("No Parameters Parser for requested key type ", typeUrl,
               " available"));
      }
      return ((KeyTemplateEntry)parsers.get(typeUrl)).parser.create(serializedParameters);
   }

   /**
    * Key parsers are keyed by the name field of the entry.
    */
   public final synchronized void registerKeyParser(NamedValue2 parsers) throws GeneralSecurityException {
      HmacKeyBuilder builder = new HmacKeyBuilder((KeyManagerRegistry)this.state.get());
      String typeUrl = parsers.name;
      HashMap keyParsers = (HashMap)builder.keyParsers;
      if (keyParsers.containsKey(typeUrl)) {
         NamedValue2 existing = (NamedValue2)keyParsers.get(typeUrl);
         if (!existing.equals(parsers) || parsers != existing) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                  .concat(typeUrl));
         }
      } else {
         keyParsers.put(typeUrl, parsers);
      }
      this.state.set(new KeyManagerRegistry(builder));
   }

   static {
      // Registers one serializer for KeyFormatAdapter and one format serializer for
      // KeyTemplateWrapper.
      SerializerRegistry keyRegistry;
      try {
         keyRegistry = new SerializerRegistry();
         KeySerializeFunction serializeKey = new KeySerializeFunction((byte)10);
         keyRegistry.registerSerializer(new ClassParserPair(KeyFormatAdapter.class, serializeKey));
         KeySerializeFunction serializeKeyFormat = new KeySerializeFunction((byte)10);
         keyRegistry.registerKeyFormatSerializer(new ClassSerializerPair(KeyTemplateWrapper.class, serializeKeyFormat));
      } catch (Exception e) {
         FirestoreErrorMapper.throwWrapped(e);
         keyRegistry = null;
      }
      defaultRegistry = keyRegistry;
   }
}
