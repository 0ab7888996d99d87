package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * The AES-SIV serialization functions, told apart by kind: 20 parses parameters, 21 serializes
 * them, 22 parses a key and 23 serializes one. Parameters travel as the AesSivKeyFormat message
 * (key_size = 1, version = 2), keys as the AesSivKey message (version = 1, key_value = 2).
 */
public final class ByteFactory implements AeadEncrypter, CryptoPrimitiveFactory, PrimitiveFactory, AeadKeyFactory {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
    public final byte kind;

    public ByteFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BaseEntry create(ParametersBuilder serialized) throws GeneralSecurityException {
        if (!TYPE_URL.equals(serialized.keyBytes)) {
            throw new GeneralSecurityException("Wrong type URL in call to AesSivProtoSerialization.parseParameters: " + serialized.keyBytes);
        }
        Object[] fields = readFields((ByteString2) serialized.idRequirement);
        if (fields[2] instanceof Integer && (Integer) fields[2] != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        return toParameters(fields[1] instanceof Integer ? (Integer) fields[1] : 0, (OutputPrefixType) serialized.params);
    }

    @Override
    public final ParametersBuilder create(BaseEntry entry) throws GeneralSecurityException {
        AesSivParameters parameters = (AesSivParameters) entry;
        byte[] buffer = new byte[12];
        int length;
        try {
            ArrayOutputStream out = new ArrayOutputStream(buffer, 0, buffer.length);
            if (parameters.keySize != 0) {
                out.writeUInt32(1, parameters.keySize);
            }
            length = out.position;
        } catch (IOException e) {
            throw new GeneralSecurityException("Serializing AesSivParameters failed", e);
        }
        return ParametersBuilder.fromTypeUrl(TYPE_URL, ByteString2.copyFrom(buffer, 0, length), toOutputPrefixType(parameters.variant));
    }

    @Override
    public final JobFactory createPrimitive(TaggedHolder serialized) throws GeneralSecurityException {
        if (!TYPE_URL.equals(serialized.layout)) {
            throw new GeneralSecurityException("Wrong type URL in call to AesSivProtoSerialization.parseKey");
        }
        Object[] fields = readFields((ByteString2) serialized.lineStarts);
        if (fields[1] instanceof Integer && (Integer) fields[1] != 0) {
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        byte[] keyValue = fields[2] instanceof byte[] ? (byte[]) fields[2] : new byte[0];
        AesSivKeyBuilder builder = new AesSivKeyBuilder();
        builder.parameters = toParameters(keyValue.length, (OutputPrefixType) serialized.runFlags);
        builder.key = new ConnectionFailedAdapter(ByteString2.copyFrom(keyValue), (byte) 21);
        builder.salt = (Integer) serialized.charBuffer;
        return builder.build();
    }

    @Override
    public final TaggedHolder createPrimitive(JobFactory key) throws GeneralSecurityException {
        IndexedKey sivKey = (IndexedKey) key;
        byte[] keyValue = ((ByteString2) sivKey.owner.value).toByteArray();
        byte[] buffer = new byte[keyValue.length + 6];
        int length;
        try {
            ArrayOutputStream out = new ArrayOutputStream(buffer, 0, buffer.length);
            out.writeTag(2, 2);
            out.writeByteArrayNoTag(keyValue, keyValue.length);
            length = out.position;
        } catch (IOException e) {
            throw new GeneralSecurityException("Serializing AesSivKey failed", e);
        }
        return TaggedHolder.createKeyFromTypeUrl(TYPE_URL, ByteString2.copyFrom(buffer, 0, length), KeyPrefixInfo.SYMMETRIC,
                toOutputPrefixType(sivKey.key.variant), sivKey.index);
    }

    private static AesSivParameters toParameters(int keySize, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        KeyTemplateBuilder builder = AesSivParameters.createBuilder();
        try {
            builder.setKeySize(keySize);
        } catch (RuntimeException e) {
            throw new GeneralSecurityException("Invalid AES-SIV key size " + keySize, e);
        }
        builder.extra = AesSivTemplates.convertOutputPrefix(outputPrefixType);
        return builder.toKeyFormat();
    }

    private static OutputPrefixType toOutputPrefixType(PrefixTypeConstant variant) throws GeneralSecurityException {
        OutputPrefixType outputPrefixType = (OutputPrefixType) AesSivTemplates.prefixTypes.get(variant);
        if (outputPrefixType == null) {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
        return outputPrefixType;
    }

    /** Fields 1 and 2 of a message: a varint as Integer, a length-delimited field as byte[]. */
    private static Object[] readFields(ByteString2 message) throws GeneralSecurityException {
        Object[] fields = new Object[3];
        byte[] bytes = message.toByteArray();
        ByteArrayStreamReader reader = new ByteArrayStreamReader(bytes, 0, bytes.length);
        try {
            while (reader.pos < reader.limit) {
                int tag = reader.readRawVarint32();
                int field = tag >>> 3;
                Object value;
                switch (tag & 7) {
                    case 0:
                        value = (int) reader.readVarint64();
                        break;
                    case 1:
                        value = (int) reader.readRawLittleEndian64();
                        break;
                    case 2:
                        int size = reader.readRawVarint32();
                        if (size < 0 || size > reader.limit - reader.pos) {
                            throw new GeneralSecurityException("Truncated field " + field);
                        }
                        value = Arrays.copyOfRange(bytes, reader.pos, reader.pos + size);
                        reader.pos += size;
                        break;
                    case 5:
                        value = reader.readRawLittleEndian32();
                        break;
                    default:
                        throw new GeneralSecurityException("Unsupported wire type in field " + field);
                }
                if (field == 1 || field == 2) {
                    fields[field] = value;
                }
            }
        } catch (IOException e) {
            throw new GeneralSecurityException("Parsing AES-SIV message failed", e);
        }
        return fields;
    }
}
