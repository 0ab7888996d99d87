/*
 * Defines a message type holding one int value, with a shared default instance registered with
 * GeneratedMessage2 when the class loads. dynamicMethod maps a request number through
 * EnumOrdinalMap5. Depending on the result, it returns a new instance, a builder, message info,
 * the default instance, a lazily created parser, or a one-byte flag. setValue writes the field
 * directly, and newBuilder starts from the default instance.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessage2 {
    private static volatile MessageParser3 parser;
    private int value;
    private static final ProtoMessage5 DEFAULT_INSTANCE;

    static {
        ProtoMessage5 instance = new ProtoMessage5();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage5.class, instance);
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ProtoMessage5 message, int value) {
        message.value = value;
    }

    public static ValueSetter newBuilder() {
        return (ValueSetter) (ProtoMessage5.DEFAULT_INSTANCE).createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result = null;
        // The method number is one-based; for example, 1 reads the map's first entry.
        switch (EnumOrdinalMap5.ordinalMap[method - 1]) {
            case 1: {
                result = new ProtoMessage5();
                break;
            }
            case 2: {
                result = new ValueSetter(ProtoMessage5.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                Object[] objects = new Object[1];
                objects[0] = "";
                result = new MessageInfo2(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 4: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 5: {
                MessageParser3 current = ProtoMessage5.parser;
                result = current;
                if (result == null) {
                    // The volatile parser is read again under the class lock, so only one parser
                    // is created even when threads race.
                    synchronized(ProtoMessage5.class) {
                        MessageParser3 locked = ProtoMessage5.parser;
                        result = locked;
                        if (result == null) {
                            MessageParser3 created = new NoOpMarker2();
                            ProtoMessage5.parser = created;
                            result = created;
                        }
                    }
                }
                break;
            }
            case 6: {
                result = Byte.valueOf((byte) 1);
                break;
            }
            default: {
                throw null;
            }
        }
        return result;
    }

    public final int getValue() {
        return this.value;
    }
}
