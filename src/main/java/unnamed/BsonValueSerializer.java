package unnamed;

import java.util.Map;

import kotlinx.serialization.SerializationException;

/**
 * Serializes any BsonValue (BsonValue.Companion gives it) as extended JSON, through the serializer
 * of the value's own type. In reading, an object whose first key names a type's JSON form
 * ("$numberDecimal", "$date", ...) is read by that type's serializer, any other object is a
 * BsonDocument of such values, true or false is a BsonBoolean and a plain number a BsonInt32
 * when it is a whole int, else a BsonDouble. Strings, arrays and null have no BsonValue here.
 */
public final class BsonValueSerializer implements Dispatcher2 {
    public static final BsonValueSerializer INSTANCE = new BsonValueSerializer();

    private static final Class[] TYPES = {BsonDouble.class, BsonBoolean.class, BsonDateTime.class,
            BsonDecimal128.class, BsonMaxKey.class, BsonInt32.class, BsonUndefined.class};
    private static final Dispatcher2[] SERIALIZERS = {DoubleValueSerializer.INSTANCE, EncoderDecoder.INSTANCE,
            EncoderSerializer5.INSTANCE, BsonDecimal128Serializer.INSTANCE, EncoderSerializer3.INSTANCE,
            IntSerializer2.INSTANCE, HistorySerializer.INSTANCE};

    @Override
    public final SerialDescriptorLike getEvents() {
        return BsonJsonValueSerializer.descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        if (value instanceof BsonDocument) {
            encoder.encodeSerializableValue(PointerCodec.INSTANCE, value);
            return;
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].isInstance(value)) {
                encoder.encodeSerializableValue(SERIALIZERS[i], value);
                return;
            }
        }
        throw new SerializationException("No serializer for BSON value " + value);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        return decodeValue(reader);
    }

    public static BsonValue decodeValue(ValueReader reader) {
        JsonTreeReader decoder = JsonCodecSupport.asJsonDecoder(reader);
        return fromJson(decoder.json, decoder.decodeJsonElement());
    }

    /** The BsonValue that node stands for in extended JSON. */
    public static BsonValue fromJson(JsonCodec json, JsonNode node) {
        if (node instanceof ReadOnlyMap) {
            Object key = ((ReadOnlyMap) node).isEmpty() ? null : ((ReadOnlyMap) node).keySet().iterator().next();
            for (Dispatcher2 serializer : SERIALIZERS) {
                SerialDescriptorLike form = serializer.getEvents();
                if (form.getElementsCount() > 0 && form.getElementName(0).equals(key)) {
                    return (BsonValue) serializer.resolve(new JsonTreeReader(json, node));
                }
            }
            BsonDocument document = new BsonDocument();
            for (Object entry : ((ReadOnlyMap) node).entrySet()) {
                Map.Entry member = (Map.Entry) entry;
                document.put(member.getKey(), fromJson(json, (JsonNode) member.getValue()));
            }
            return document;
        } else if (node instanceof JsonScalar && !((JsonScalar) node).isString && !((JsonScalar) node).isNull()) {
            String content = ((JsonScalar) node).content;
            if (content.equals("true") || content.equals("false")) {
                return new BsonBoolean(content.equals("true"));
            }
            if (content.matches("-?\\d{1,10}") && Long.parseLong(content) == (int) Long.parseLong(content)) {
                return new BsonInt32(Integer.parseInt(content));
            }
            return new BsonDouble(Double.parseDouble(content));
        }
        throw new SerializationException("No BSON value for the JSON " + node);
    }
}
