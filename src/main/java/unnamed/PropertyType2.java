package unnamed;

/**
 * The storage type of a property as the native schema knows it; kind is the engine's type code.
 * RealmClassImpl maps these by ordinal, so keep the order.
 */
public enum PropertyType2 {
    RLM_PROPERTY_TYPE_INT(0),
    RLM_PROPERTY_TYPE_BOOL(1),
    RLM_PROPERTY_TYPE_STRING(2),
    RLM_PROPERTY_TYPE_BINARY(4),
    RLM_PROPERTY_TYPE_MIXED(6),
    RLM_PROPERTY_TYPE_TIMESTAMP(8),
    RLM_PROPERTY_TYPE_FLOAT(9),
    RLM_PROPERTY_TYPE_DOUBLE(10),
    RLM_PROPERTY_TYPE_OBJECT(12),
    RLM_PROPERTY_TYPE_LINKING_OBJECTS(14),
    RLM_PROPERTY_TYPE_DECIMAL128(11),
    RLM_PROPERTY_TYPE_OBJECT_ID(15),
    RLM_PROPERTY_TYPE_UUID(17);

    public static final ExecutorAdapter PROVIDER_INSTANCE = ExecutorAdapter.PROVIDER_INSTANCE;
    public final int kind;

    PropertyType2(int kind) {
        this.kind = kind;
    }
}
