package unnamed;

import org.mongodb.kbson.BsonObjectId;

/**
 * How a realm stores a value, with the classifier of the values stored that way.
 */
public enum CoreType {
    BOOL(Boolean.class),
    INT(Long.class),
    STRING(String.class),
    BINARY(byte[].class),
    OBJECT(SourceBase.class),
    FLOAT(Float.class),
    DOUBLE(Double.class),
    DECIMAL128(BsonDecimal128.class),
    TIMESTAMP(RealmInstantType.class),
    OBJECT_ID(BsonObjectId.class),
    UUID(RealmUuid.class),
    ANY(ActionMessage.class);

    public final ClassifierInfo classifier;

    CoreType(Class valueClass) {
        this.classifier = AdapterFactory.factory.classifierOf(valueClass);
    }
}
