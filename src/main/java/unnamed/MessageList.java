/*
 * Generated protobuf-lite style message that holds one repeated MessageItem field and a bit field.
 * A single default instance is created at class load and registered. Builders and parsers come
 * through dynamicMethod, and items grows through copy-on-write.
 */
package unnamed;

public final class MessageList extends GeneratedMessage2 {
    /**
     * Created lazily in dynamicMethod; volatile makes the double-checked lock publish a fully
     * built parser.
     */
    private static volatile MessageParser3 parser;
    private static final MessageList DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as the shared empty list, which is immutable, so the first add always copies.
     */
    private RandomAccessList items = ObjectArrayList3.EMPTY;

    static {
        MessageList instance = new MessageList();
        DEFAULT_INSTANCE = instance;
        // Registration runs once during class initialization, before any caller can get the
        // default instance.
        GeneratedMessage2.registerDefaultInstance(MessageList.class, instance);
    }

    public static MessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RuleBuilder newBuilder() {
        Object builder = DEFAULT_INSTANCE.createBuilder();
        return (RuleBuilder) builder;
    }

    public static void setBitField(MessageList receiver, int value) {
        receiver.bitField = value;
    }

    public static void addItems(MessageList receiver, MessageItem item) {
        RandomAccessList items = receiver.items;
        // Copy-on-write: a frozen list is replaced by a copy sized twice the current size, so 3
        // items ask for 6, before adding.
        if (!((ObjectArrayList3) items).mutable) {
            ObjectArrayList3 list = (ObjectArrayList3) items;
            items = list.copyPrefix(list.size << 1);
            receiver.items = items;
        }

        ((ObjectArrayList3) items).add(item);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // switchMap turns the method code into a case number; an unknown code yields 0 and lands
        // in default.
        result = switch (EnumOrdinalMap.switchMap[method - 1]) {
            case 1 -> new MessageList();
            case 2 -> new RuleBuilder();
            case 3 -> {
                Object[] objectsToInfo = new Object[]{"", "", MessageItem.class};
                yield new MessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        objectsToInfo
                );
            }

            case 4 -> DEFAULT_INSTANCE;
            // Double-checked locking: the second read inside the lock stops two threads from each
            // installing a parser.
            case 5 -> {
                MessageParser3 it = parser;
                if (it == null) {
                    synchronized (MessageList.class) {
                        it = parser;
                        if (it == null) {
                            it = new NoOpMarker2();
                            parser = it;
                        }
                    }
                }

                yield it;
            }

            case 6 -> (byte) 1;
            // throw null raises a NullPointerException for unmapped method codes.
            default -> throw null;
        };
        return result;
    }
}
