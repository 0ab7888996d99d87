/*
 * Message class holding one int field. Class initialization creates and registers the shared
 * default instance. dynamicMethod answers numbered requests for a new instance, a builder, message
 * info, the default instance or the parser.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessage2 {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    private int zze;

    static {
        SettingsMessage3 instance = new SettingsMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage3.class, instance);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(SettingsMessage3 message, int i) {
        // Writes the field directly on the given message.
        message.zze = i;
    }

    public final int getValue() {
        return zze;
    }

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int a7) {
        // a7 is one-based: 0 indexes -1 and throws ArrayIndexOutOfBoundsException, and values that
        // map to no case throw NullPointerException.
        switch (OrdinalMapping.ORDINAL_MAP[a7 - 1]) {
            default: {
                throw new NullPointerException();
            }
            case 1: {
                return new SettingsMessage3();
            }
            case 2: {
                return new ResponseWrapper(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] arrobject = new Object[]{""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", arrobject);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the volatile field. The unlocked read is the fast
                // path, and the recheck under the class lock lets only one parser be created and
                // stored when callers race.
                MessageParser3 current = parser;
                if (current == null) {
                    synchronized (SettingsMessage3.class) {
                        current = parser;
                        if (current == null) {
                            current = new NoOpMarker2();
                            parser = current;
                        }
                    }
                }
                return current;
            }
            // Case 6 falls through to return the byte 1.
            case 6:
        }
        return (byte) 1;
    }
}
