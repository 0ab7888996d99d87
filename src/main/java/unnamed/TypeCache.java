package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

import org.mongodb.kbson.BsonObjectId;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The converters of the primitive value types a realm stores, by classifier, and the dispatch of a
 * RealmAny value to the handler of its kind.
 */
public final class TypeCache {
    /** Converter of each primitive value type; RealmValueType's code picks the value's form. */
    public static final Map converters;

    static {
        ClassRegistry registry = AdapterFactory.factory;
        Map map = new HashMap();
        map.put(registry.classifierOf(Boolean.class), new RealmValueType((byte) 0));
        map.put(registry.classifierOf(byte[].class), new RealmValueType((byte) 1));
        map.put(registry.classifierOf(BsonDecimal128.class), new RealmValueType((byte) 2));
        map.put(registry.classifierOf(Double.class), new RealmValueType((byte) 3));
        map.put(registry.classifierOf(Float.class), new RealmValueType((byte) 4));
        map.put(registry.classifierOf(Long.class), new RealmValueType((byte) 5));
        RealmValueType objectIds = new RealmValueType((byte) 6);
        map.put(registry.classifierOf(BsonObjectId.class), objectIds);
        RealmValueType instants = new RealmValueType((byte) 7);
        map.put(registry.classifierOf(RealmInstantType.class), instants);
        map.put(registry.classifierOf(RealmInstant.class), instants);
        RealmValueType uuids = new RealmValueType((byte) 8);
        map.put(registry.classifierOf(RealmUuid.class), uuids);
        map.put(registry.classifierOf(RealmUuidImpl.class), uuids);
        map.put(registry.classifierOf(String.class), new RealmValueType((byte) 9));
        converters = map;
    }

    private TypeCache() {
    }

    /** The converter of a primitive value type; fails for a type a realm does not store. */
    public static IdentityTransformer converterFor(ClassifierInfo classifier) {
        return (IdentityTransformer) Checks3.getValue(classifier, converters);
    }

    /**
     * Hands a RealmAny to the handler of its kind: a primitive as a native value built with
     * allocator, an object, a list or a dictionary as the RealmAny itself. Returns the handler's
     * result.
     */
    public static Object dispatchRealmAny(FlexibleHolder allocator, RealmAnyValue value, Function1 primitive,
            Function1 reference, Function1 list, Function1 dictionary) {
        realm_value_t transport;
        switch (value.getType()) {
            case OBJECT:
                return reference.invoke(value);
            case LIST:
                return list.invoke(value);
            case DICTIONARY:
                return dictionary.invoke(value);
            case INT:
                transport = allocator.newIntValue(value.getInt());
                break;
            case BOOL:
                transport = allocator.newBooleanValue(value.getBoolean());
                break;
            case STRING:
                transport = allocator.newStringValue(value.getString());
                break;
            case BINARY:
                transport = allocator.newBinaryValue(value.getBinary());
                break;
            case TIMESTAMP:
                transport = allocator.newTimestampValue((CounterSource) value.getTimestamp());
                break;
            case FLOAT:
                transport = allocator.newFloatValue(value.getFloat());
                break;
            case DOUBLE:
                transport = allocator.newDoubleValue(value.getDouble());
                break;
            case DECIMAL128:
                transport = allocator.newDecimalValue(value.getDecimal128());
                break;
            case OBJECT_ID:
                transport = ValueAllocator.DEFAULT.objectIdValue(value.getObjectId().toByteArray());
                break;
            default:
                transport = ValueAllocator.DEFAULT.uuidValue(((RealmUuidImpl) value.getUuid()).bytes);
                break;
        }
        return primitive.invoke(transport);
    }
}
