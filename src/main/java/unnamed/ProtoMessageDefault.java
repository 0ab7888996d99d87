/*
 * Protobuf-lite style message with a flags field, a timestamp and a label. dynamicMethod switches
 * on methodToInvoke - 1 to return a marker byte, message info, a new instance, a wrapper, the
 * default instance or a cached parser. The default instance is created and registered when the
 * class loads, and the parser is built lazily once with double-checked locking.
 */
package unnamed;

public final class ProtoMessageDefault extends GeneratedMessage {
        private static final ProtoMessageDefault DEFAULT_INSTANCE;
        private int flags_;
        private long timestamp_;
        private String label_ = "";

        @Override
        public final Object dynamicMethod(int methodToInvoke) {
            // Traced: 1 gives case 0 and returns byte 1, 3 gives message info, 4 a new message, 5
            // a GraphNodeWrapper, 6 the default instance and 7 the parser. An input of 2 or any
            // other value reaches default and throws NullPointerException.
            switch (methodToInvoke - 1) {
                case 0:
                    return (byte) 1;
                case 2:
                    Object[] objects = {"", "", ""};
                    ProtoMessageDefault defaultInstance = DEFAULT_INSTANCE;
                    return new MessageInfo2(defaultInstance, "", objects);
                case 3:
                    return new ProtoMessageDefault();
                case 4:
                    return new GraphNodeWrapper(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // The volatile field is read once without the lock. It is checked again under
                    // the lock, so only one MessageParser2 is stored.
                    MessageParser4 messageParser4 = parserCache;
                    if (messageParser4 == null) {
                        synchronized (ProtoMessageDefault.class) {
                            messageParser4 = parserCache;
                            if (messageParser4 == null) {
                                messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                                parserCache = messageParser4;
                            }
                        }
                    }
                    return messageParser4;
                default:
                    throw null;
            }
        }

        public final int getSdkVersion() {
            return this.flags_;
        }

        public final String getLabel() {
            return this.label_;
        }

        public final long getTimestamp() {
            return this.timestamp_;
        }

        static {
            ProtoMessageDefault defaultInstance = new ProtoMessageDefault();
            DEFAULT_INSTANCE = defaultInstance;
            // DEFAULT_INSTANCE is assigned before registration, so any later call to
            // getDefaultInstance or dynamicMethod sees a non-null value.
            GeneratedMessage.registerDefaultInstance(ProtoMessageDefault.class, defaultInstance);
        }

        public static ProtoMessageDefault getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile MessageParser4 parserCache;
    }
