/*
 * Finds a key serializer by the runtime class of the key object and a key parser by the type
 * string held in a TaggedHolder's layout. The constructor copies the builder's maps into new
 * HashMaps, so entries added to the builder later do not show up here. A missing entry becomes a
 * GeneralSecurityException that names the class or type.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyManagerRegistry implements KeyConverter {
    public final HashMap keySerializers;
    public final HashMap keyParsers;
    public final HashMap parametersSerializers;
    public final HashMap parametersParsers;

    public KeyManagerRegistry(HmacKeyBuilder hmacKeyBuilder) {
        this.keySerializers = new HashMap(hmacKeyBuilder.keySerializers);
        this.keyParsers = new HashMap(hmacKeyBuilder.keyParsers);
        this.parametersSerializers = new HashMap(hmacKeyBuilder.parametersSerializers);
        this.parametersParsers = new HashMap(hmacKeyBuilder.parametersParsers);
    }

    @Override
    public final TaggedHolder serializeKey(JobFactory jobFactory) throws GeneralSecurityException {
        Class cls = jobFactory.getClass();
        HashMap hashMap = this.keySerializers;
        // Lookup is by exact class, so a subclass of a registered key class finds no serializer.
        if (hashMap.containsKey(cls)) {
            return ((ClassParserPair) hashMap.get(jobFactory.getClass())).serializer.createPrimitive(jobFactory);
        }
        throw new GeneralSecurityException(HashUtils.concat("No Key serializer for ", String.valueOf(jobFactory.getClass()), " available"));
    }

    @Override
    public final JobFactory parseKey(TaggedHolder taggedHolder) throws GeneralSecurityException {
        // layout must be a String, or the cast throws ClassCastException before the lookup.
        String str = (String) taggedHolder.layout;
        HashMap hashMap = this.keyParsers;
        if (hashMap.containsKey(str)) {
            return ((NamedValue2) hashMap.get(str)).value.createPrimitive(taggedHolder);
        }
        throw new GeneralSecurityException(HashUtils.concat("No Key Parser for requested key type ", str, " available"));
    }
}
