/*
 * A protobuf-style message that holds a list of items and an int field, with static helpers that
 * set those fields on a given message. One default instance is registered when the class loads. It
 * serves as the template for parsing, for builders and for the dynamicMethod dispatch, which
 * creates instances, builders, schema info and a lazily shared parser.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.ByteArrayInputStream;

public final class SerializedMessage extends GeneratedMessage2 {
    private static final SerializedMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 parser;
    private int bitField0;
    private RandomAccessList items;

    static {
        SerializedMessage serializedMessage = new SerializedMessage();
        DEFAULT_INSTANCE = serializedMessage;
        GeneratedMessage2.registerDefaultInstance(SerializedMessage.class, serializedMessage);
    }

    public SerializedMessage() {
        // Every new message starts with the shared empty list; addItems replaces that list before
        // the first add.
        RandomAccessList emptyList = ObjectArrayList3.EMPTY;
        this.items = emptyList;
    }

    public static void setBitField0(SerializedMessage message, int value) {
        message.bitField0 = value;
    }

    public static void addItems(SerializedMessage message, SerializedItem item) {
        RandomAccessList list = message.items;
        // A list that is not marked mutable is never added to directly. It is first copied into a
        // new list sized at twice the current count, and the copy is stored; for example, an
        // immutable list of 3 items is copied with room for 6.
        if (!((ObjectArrayList3) list).mutable) {
            ObjectArrayList3 arrayList = (ObjectArrayList3) list;
            int size = arrayList.size;
            list = arrayList.copyPrefix(size + size);
            message.items = list;
        }
        ((ObjectArrayList3) list).add(item);
    }

    public static ResponseWrapper newBuilder() {
        return (ResponseWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static SerializedMessage parseFrom(ByteArrayInputStream byteArrayInputStream, Singleton registry) throws zzamd {
        GeneratedMessage2 parsed = GeneratedMessage2.parsePartialFrom(DEFAULT_INSTANCE, byteArrayInputStream, registry);
        // The stream form rejects a message that fails the initialization check; the byte-array
        // form leaves any such check to parseMessage.
        GeneratedMessage2.checkMessageInitialized(parsed);
        return (SerializedMessage) parsed;
    }

    public static SerializedMessage parseFrom(byte[] bytes, Singleton registry) {
        return (SerializedMessage) GeneratedMessage2.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is mapped through ORDINAL_MAP[i - 1], so i starts at 1, and any value that
        // maps outside 1 to 6 throws.
        switch (OrdinalMapping.ORDINAL_MAP[i - 1]) {
            case 1:
                return new SerializedMessage();
            case 2:
                return new ResponseWrapper(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", SerializedItem.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser3 result = parser;
                // Double-checked locking: the volatile field lets the unlocked read see a fully
                // built parser, and the second read under the lock keeps two threads from each
                // creating one.
                if (result == null) {
                    synchronized (SerializedMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new NoOpMarker2();
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    /** Written through toByteString, whose failure is passed on unchecked. */
    public final byte[] toByteArray() {
        try {
            return toByteString().toByteArray();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final RandomAccessList getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return ((ObjectArrayList3) this.items).size();
    }
}
