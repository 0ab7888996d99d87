/*
 * Turns a serialized key and the stored type URL into tagged key data with an output prefix. It
 * parses that data through the default serializer registry into a key, then asks the primitive
 * registry for an object of the stored class.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds a primitive of the stored class from a serialized key of the stored type URL.
 */
public class KeyTemplateHolder {
    public final String typeUrl;
    public final Class primitiveClass;
    public final int outputPrefixType;

    public KeyTemplateHolder(int outputPrefixType, Class primitiveClass, String typeUrl) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.outputPrefixType = outputPrefixType;
    }

    public final Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        KeyPrefixInfo prefixInfo = BaseHost.keyPrefixOf(this.outputPrefixType);
        // The output type is always looked up for code 4, whatever the stored prefix type is.
        OutputPrefixType outputType = BaseHost.prefixTypeFor(4);
        TaggedHolder keyData = TaggedHolder.createKeyFromTypeUrl(this.typeUrl, serializedKey, prefixInfo, outputType, null);
        JobFactory key = ((KeyManagerRegistry) SerializerRegistry.defaultRegistry.state.get()).parseKey(keyData);
        return MutablePrimitiveRegistry.DEFAULT.getPrimitive(key, this.primitiveClass);
    }
}
