/*
 * A generated-message class that holds one boolean flag and registers a single default instance
 * when the class loads. The runtime calls dynamicMethod with an operation code. Depending on the
 * code it returns a constant byte, schema info, a new instance, a wrapper around the default
 * instance, the default instance itself, or a lazily created parser.
 */
package unnamed;

public final class DefaultMessage extends GeneratedMessage {
    private static final DefaultMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField0;
    private boolean enabled;

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested message operation
    @Override
    public final Object dynamicMethod(final int n) {
        switch (n) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                final Object[] array = { "", "" };
                return new MessageInfo2(DefaultMessage.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new DefaultMessage();
            }
            case 5: {
                return new GraphNodeWrapper(DefaultMessage.DEFAULT_INSTANCE);
            }
            case 6: {
                return DefaultMessage.DEFAULT_INSTANCE;
            }
            case 7: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // read again under the class lock. This means only one parser is ever created and
                // published, even when several threads race here.
                final MessageParser4 parser = DefaultMessage.PARSER;
                MessageParser4 parser2;
                if ((parser2 = parser) == null) {
                    synchronized (DefaultMessage.class) {
                        parser2 = DefaultMessage.PARSER;
                        if (parser2 == null) {
                            parser2 = new MessageParser2(DefaultMessage.DEFAULT_INSTANCE);
                            DefaultMessage.PARSER = parser2;
                        }
                    }
                }
                return parser2;
            }
            default: {
                // Any code not listed ends in a NullPointerException, because a throw statement
                // with a null value raises one.
                throw null;
            }
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    static {
        final DefaultMessage default_INSTANCE;
        // The instance is registered with the base class before the static field is set, so both
        // refer to the same object.
        registerDefaultInstance(DefaultMessage.class, default_INSTANCE = new DefaultMessage());
        DEFAULT_INSTANCE = default_INSTANCE;
    }
}
