/*
 * Turns serialized private key bytes into a PrivateKeyProto describing the matching public key.
 * The bytes are wrapped with this holder's typeUrl and output prefix, parsed through the default
 * registry, and the parsed key's delegate is serialized again. That public key's type URL, value
 * and key id are then written into a new proto.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrivateKeyParser extends KeyTemplateHolder {
    public final PrivateKeyProto createPrivateKey(final ByteString byteString)
            throws GeneralSecurityException {
        KeyPrefixInfo taggedLogger2 = BaseHost.keyPrefixOf(outputPrefixType);
        final OutputPrefixType prefixType = BaseHost.prefixTypeFor(4);
        final TaggedHolder privateKeyData = TaggedHolder.createKeyFromTypeUrl(typeUrl, byteString, taggedLogger2, prefixType, null);

        SerializerRegistry registry = SerializerRegistry.defaultRegistry;

        final KeyManagerRegistry keyRegistry = ((KeyManagerRegistry) registry.state.get());

        final JobFactory key = keyRegistry.parseKey(privateKeyData);

        // Keys that are not DelegatingValue are rejected with "Key not private key" and no proto
        // is built.
        if (key instanceof DelegatingValue) {
            JobFactory publicKey = ((DelegatingValue) key).getDelegate3();
            TaggedHolder publicKeyData = ((KeyManagerRegistry) registry.state.get()).serializeKey(publicKey);

            AuthException keyDataBuilder = PrivateKeyProto.newBuilder();
            String typeUrl = (String) publicKeyData.layout;

            // ensureMutable runs before each setter, because each setter writes straight into the
            // builder's instance.
            keyDataBuilder.ensureMutable();
            PrivateKeyProto.setPublicKeyType((PrivateKeyProto) keyDataBuilder.instance, typeUrl);

            final ByteString value = (ByteString) publicKeyData.lineStarts;
            keyDataBuilder.ensureMutable();
            PrivateKeyProto.setKeyValue((PrivateKeyProto) keyDataBuilder.instance, value);

            taggedLogger2 = (KeyPrefixInfo) publicKeyData.bidiCache;
            // The key id comes from the prefix info of the serialized public key, not of the input
            // bytes.
            int typeValue = BaseHost.getKeyId(taggedLogger2);
            keyDataBuilder.ensureMutable();

            PrivateKeyProto.setKeyId((PrivateKeyProto) keyDataBuilder.instance, typeValue);

            return (PrivateKeyProto) keyDataBuilder.build();
        } else {
            FirestoreErrorMapper.throwIllegalArgument("Key not private key");
            return null;
        }
    }

    public PrivateKeyParser(final String s) {
        super(3, KeyedTransform.class, s);
    }
}
