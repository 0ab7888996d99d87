package unnamed;

/**
 * The builder of ProtoStruct (Firestore's MapValue.Builder): puts fields into the map.
 */
public final class ObjectDataBuilder extends MessageBuilder12 {

    public ObjectDataBuilder(ProtoStruct defaultInstance) {
        super(defaultInstance);
    }

    /** putFields: sets the field key to value. */
    public final void putField(String key, ExpressionNode value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        ((ProtoStruct) this.instance).internalGetMutableFields().put(key, value);
    }

    public final void put(String key, ExpressionNode value) {
        putField(key, value);
    }
}
