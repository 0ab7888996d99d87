/*
 * Generated-message class holding a single int value, with a default instance created and
 * registered in the static initializer. The dynamicMethod switch supplies new instances, builders,
 * schema info, the default instance, a lazily created parser and a byte flag. Value access goes
 * through getValue and the static setValue.
 */
package unnamed;

public final class IntSettingMessage extends GeneratedMessage2 {
    private static final IntSettingMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    private int value;

    static {
        IntSettingMessage message = new IntSettingMessage();
        DEFAULT_INSTANCE = message;
        // Registration happens during class initialization, so the default instance exists before
        // any builder or parser is requested.
        GeneratedMessage2.registerDefaultInstance(IntSettingMessage.class, message);
    }

    public static IntSettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PositionSetter newBuilder() {
        return (PositionSetter) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(IntSettingMessage intSettingMessage, int i) {
        intSettingMessage.value = i;
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        // The incoming id is mapped through ORDINAL_MAP at index i - 1, so the case labels refer
        // to mapped values, not raw ids.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new IntSettingMessage();
            case 2:
                return new PositionSetter(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {""};
                IntSettingMessage intSettingMessage = DEFAULT_INSTANCE;
                return new MessageInfo2(intSettingMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field: the unsynchronized read skips the
                // lock once a parser exists, and the re-read under the lock stops two threads from
                // both creating one.
                MessageParser3 messageParser = parser;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (IntSettingMessage.class) {
                    MessageParser3 messageParser2 = parser;
                    messageParser = messageParser2;
                    if (messageParser2 == null) {
                        messageParser = new NoOpMarker2();
                        parser = messageParser;
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getValue() {
        return this.value;
    }
}
