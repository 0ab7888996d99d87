package unnamed;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;
import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Map;

import org.mongodb.kbson.BsonObjectId;

import kotlin.jvm.functions.Function0;

/**
 * Reads and writes the elements of the RealmAny collections (RealmAnyList, RealmAnySetOperator,
 * RealmAnyMapOperator): a primitive, a link to an object or, in lists and dictionaries, a nested
 * list or dictionary of RealmAny.
 */
public final class RealmAnyValues {
    private RealmAnyValues() {
    }

    /**
     * The RealmAny held by value; null for a null value. A link becomes the linked object: a
     * dynamic object when issueDynamicObject (a mutable one when issueDynamicMutableObject as
     * well), else an object of its model class. nestedList and nestedDictionary give the native
     * handle of the collection the value holds, for those two kinds.
     */
    public static RealmAnyValue read(realm_value_t value, CanvasDelegate mediator, NativeRealm realm, boolean issueDynamicObject,
            boolean issueDynamicMutableObject, Function0 nestedList, Function0 nestedDictionary) {
        ClassRegistry classifiers = AdapterFactory.factory;
        int type = realmcJNI.realm_value_t_type_get(value.swigCPtr, value);
        switch (NativeValueTypeLookup.fromNativeValue(type)) {
            case RLM_TYPE_NULL:
                return null;
            case RLM_TYPE_INT:
                return primitive(BsonType.INT, Long.class, value);
            case RLM_TYPE_BOOL:
                return primitive(BsonType.BOOL, Boolean.class, value);
            case RLM_TYPE_STRING:
                return primitive(BsonType.STRING, String.class, value);
            case RLM_TYPE_BINARY:
                return primitive(BsonType.BINARY, byte[].class, value);
            case RLM_TYPE_TIMESTAMP:
                return primitive(BsonType.TIMESTAMP, RealmInstant.class, value);
            case RLM_TYPE_FLOAT:
                return primitive(BsonType.FLOAT, Float.class, value);
            case RLM_TYPE_DOUBLE:
                return primitive(BsonType.DOUBLE, Double.class, value);
            case RLM_TYPE_DECIMAL128:
                return primitive(BsonType.DECIMAL128, BsonDecimal128.class, value);
            case RLM_TYPE_OBJECT_ID:
                return primitive(BsonType.OBJECT_ID, BsonObjectId.class, value);
            case RLM_TYPE_UUID:
                return primitive(BsonType.UUID, RealmUuid.class, value);
            case RLM_TYPE_LINK: {
                OffsetRange link = SchemaVersionProvider.readLink(value);
                ClassSchema target = realm.getCoreConfig().findClassByKey(link.startOffset);
                if (!issueDynamicObject) {
                    ClassifierInfo clazz = target.baseSchema;
                    return new RealmAnyValue(BsonType.OBJECT, clazz, RealmLinks.resolve(link, clazz, mediator, realm));
                }
                long realmPtr = ((LongPointerWrapper) realm.getNativePointer()).getPtr$io_github_xilinjia_krdb_cinterop_release();
                long objectPtr = realmcJNI.realm_get_object(realmPtr, link.startOffset, link.endOffset);
                DynamicObject dynamic = issueDynamicMutableObject ? new MutableDynamicProxy() : new DynamicObjectProxy();
                ClassifierInfo clazz = classifiers.classifierOf(issueDynamicMutableObject ? DynamicMutableRealmObject.class : DynamicObject.class);
                dynamic.bindState(new ManagedRealmObject(target.className, clazz, realm, mediator, new LongPointerWrapper(objectPtr, false)));
                return new RealmAnyValue(BsonType.OBJECT, clazz, dynamic);
            }
            case RLM_TYPE_LIST: {
                LongPointerWrapper pointer = new LongPointerWrapper((Long) nestedList.invoke(), false);
                RealmAnyList operator = new RealmAnyList(mediator, realm, pointer, issueDynamicObject, issueDynamicMutableObject);
                return new RealmAnyValue(BsonType.LIST, classifiers.classifierOf(EntryList.class), new ManagedRealmList(null, pointer, operator));
            }
            case RLM_TYPE_DICTIONARY: {
                LongPointerWrapper pointer = new LongPointerWrapper((Long) nestedDictionary.invoke(), false);
                RealmAnyMapOperator operator = new RealmAnyMapOperator(mediator, realm, TypeCache.converterFor(classifiers.classifierOf(String.class)),
                        pointer, issueDynamicObject, issueDynamicMutableObject);
                return new RealmAnyValue(BsonType.DICTIONARY, classifiers.classifierOf(RealmDictionary.class), new RealmDictionary(operator, null, pointer));
            }
            default:
                WhenErrors.failUnknownType(type, "Unknown native value type: ");
                return null;
        }
    }

    private static RealmAnyValue primitive(BsonType type, Class valueClass, realm_value_t value) {
        ClassifierInfo clazz = AdapterFactory.factory.classifierOf(valueClass);
        return new RealmAnyValue(type, clazz, TypeCache.converterFor(clazz).fromRealmValue(value));
    }

    /**
     * The native link to the object a RealmAny holds, built with transport. An object not yet in
     * realm is copied in first (with updatePolicy and cache); an object of another realm version
     * fails, as everywhere else an import meets one.
     */
    public static realm_value_t linkOf(FlexibleHolder transport, RealmAnyValue value, CanvasDelegate mediator, NativeRealm realm,
            ErrorPolicy2 updatePolicy, Map cache) {
        SourceBase object = value.getObject(AdapterFactory.factory.classifierOf(SourceBase.class));
        ManagedRealmObject state = ((MapStateHolder) object).currentState();
        if (state == null) {
            object = ObjectImporter.copyToRealm(mediator, realm.asMutable(), object, updatePolicy, cache);
        } else if (!ComposeParcelUtils.nullSafeEquals(state.obj, realm)) {
            Preconditions.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
            return null;
        }
        return transport.newLinkValue(((MapStateHolder) object).currentState());
    }
}
