/*
 * Protobuf-style message with a string name and a list of items, which answers its runtime's
 * requests through dynamicMethod. The static block registers a shared default instance, which
 * backs the message info, the GraphNodeWrapper and the lazily created parser.
 */
package unnamed;

import java.util.List;

public final class NamedListMessage extends GeneratedMessage {
    private static final NamedListMessage DEFAULT_INSTANCE;
    private String name;
    private ProtoList items;
    private int bitField0_;
    private static volatile MessageParser2 PARSER;

    public NamedListMessage() {
        this.name = "";
        this.items = ObjectArrayList4.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int value) {
        // value - 1 picks the request: 0 returns byte 1, 2 the message info, 3 a new instance, 4 a
        // GraphNodeWrapper over the default, 5 the default instance and 6 the parser; any other
        // value throws.
        switch (value - 1) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageInfo2(NamedListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", AppConfig.class});
            }
            case 3: {
                return new NamedListMessage();
            }
            case 4: {
                return new GraphNodeWrapper(NamedListMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return NamedListMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked creation under the class lock; the volatile field makes the
                // published parser visible to other threads.
                MessageParser2 parser = NamedListMessage.PARSER;
                if (parser == null) {
                    synchronized (NamedListMessage.class) {
                        parser = NamedListMessage.PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(NamedListMessage.DEFAULT_INSTANCE);
                            NamedListMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(NamedListMessage.class, DEFAULT_INSTANCE = new NamedListMessage());
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }
}
