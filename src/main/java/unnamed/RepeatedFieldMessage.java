/*
 * Protobuf-style message with one repeated field, items, and a single default instance registered
 * when the class loads. dynamicMethod is the dispatch point that returns a builder, a new
 * instance, the default instance, the schema info or the parser, and the parser is created once
 * and cached. addItems copies a non-mutable list before writing, so an immutable list is never
 * changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RepeatedFieldMessage extends GeneratedMessage {
    private static final RepeatedFieldMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    /**
     * Starts as the shared ObjectArrayList4.EMPTY list; addItems swaps in a mutable copy whenever
     * the current list is not mutable.
     */
    private ProtoList items = ObjectArrayList4.EMPTY;

    public static RepeatedFieldMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        RepeatedFieldMessage repeatedFieldMessage = new RepeatedFieldMessage();
        DEFAULT_INSTANCE = repeatedFieldMessage;
        GeneratedMessage.registerDefaultInstance(RepeatedFieldMessage.class, repeatedFieldMessage);
    }

    public static GraphNodeWrapper newBuilder() {
        return (GraphNodeWrapper) DEFAULT_INSTANCE.getBuilder();
    }

    /**
     * Returns the live field rather than a copy, and it may still be the shared empty list.
     */
    public final List getItemList() {
        return this.items;
    }

    public final void addItems(ArrayList arrayList) {
        ProtoList protoList = this.items;
        // Copy the list before the first write if it is still immutable.
        if (!((AbstractMutableList) protoList).isMutable) {
            protoList = RealmCore.mutableCopy(protoList);
            this.items = protoList;
        }
        BaseCursor.addAll(arrayList, protoList);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is shifted to start at 0: i = 1 returns 1, 3 the message info, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser, while 2 and every other value reach
        // the throw.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                throw null;
                            }
                            MessageParser4 messageParser4 = PARSER;
                            if (messageParser4 == null) {
                                // Double-checked locking on the volatile PARSER: a thread that
                                // loses the race sees the parser stored by the first thread and
                                // does not build another.
                                synchronized (RepeatedFieldMessage.class) {
                                    messageParser4 = PARSER;
                                    if (messageParser4 == null) {
                                        messageParser4 = new MessageParser2(DEFAULT_INSTANCE);
                                        PARSER = messageParser4;
                                    }
                                }
                            }
                            return messageParser4;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GraphNodeWrapper(DEFAULT_INSTANCE);
                }
                return new RepeatedFieldMessage();
            }
            Object[] objects = {"", ConfigOptions.class};
            return new MessageInfo2(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public RepeatedFieldMessage() {
    }
}
