/*
 * Protocol buffer message with a single repeated field, number 1, of MethodOptions entries, plus
 * preserved unknown fields. The stream constructor reads tags until the input ends. It collects
 * the entries into a list that is made unmodifiable once parsing stops, and re-encodes every other
 * field into an unknown-field byte string. writeTo emits each entry as field 1 followed by the
 * unknown bytes. The initialization check and the serialized size are both cached on the instance
 * after their first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ListMessage extends ParamFactory {
    public static final Parser2 PARSER = new Parser2((byte) 10);

    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();

    /**
     * -1 means not yet computed; 1 and 0 cache a true or false result of isInitialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * -1 until getSerializedSize first runs; after that it holds the cached byte count.
     */
    public int memoizedSerializedSize = -1;

    public final UnknownFieldSet2 unknownFields;

    public List entries;

    static {
        // The no-argument constructor leaves entries null, so the shared default instance gets its
        // empty list here.
        DEFAULT_INSTANCE.entries = Collections.EMPTY_LIST;
    }

    public ListMessage(CodedInputStream input, RegistryMap registry) throws InvalidProtocolBufferException {
        try {
            // Starting with the shared empty list means a message with no field-1 tags allocates
            // no list.
            entries = Collections.EMPTY_LIST;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            // Unrecognized fields are copied into this stream so that writeTo can emit them again
            // unchanged.
            CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            boolean entriesCreated = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of input, which falls through to ending the
                        // loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1, length-delimited
                            if (tag == 10) {
                                // The list is created only on the first entry, so messages without
                                // entries keep the shared empty list.
                                if (!entriesCreated) {
                                    entries = new ArrayList<>();
                                    entriesCreated = true;
                                }
                                entries.add(input.readMessage(MethodOptions.PARSER, registry));
                                continue;
                            }
                            // skipField copies an unrecognized field into the unknown-field
                            // stream; a false return also ends parsing.
                            if (input.skipField(tag, unknownFieldsStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly built message lets the caller see what was read
                        // before the failure.
                        e.partialMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.partialMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Even on failure the list is frozen and the unknown bytes are captured, so
                    // the partial message attached to the exception is complete as far as it goes.
                    if (entriesCreated) {
                        entries = Collections.unmodifiableList(entries);
                    }
                    try {
                        unknownFieldsStream.flush();
                    } catch (IOException ignored) {
                    } finally {
                        unknownFields = unknownFieldsOutput.toByteString();
                    }
                    throw e;
                }
            }
            if (entriesCreated) {
                entries = Collections.unmodifiableList(entries);
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteString();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the InvalidProtocolBufferException built above, leaves the
            // constructor unchanged, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates an empty builder and merges this message into it, so the builder starts as a copy.
     */
    public static MessageBuilder4 newBuilder(ListMessage messageSet) {
        MessageBuilder4 builder = MessageBuilder4.newEmptyBuilderType0();
        builder.mergeFromStepListing(messageSet);
        return builder;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Called only for its side effect of computing and caching the size before anything is
        // written.
        getSerializedSize();
        for (int i = 0; i < this.entries.size(); i++) {
            codedOutputStream.writeMessage(1, (AbstractRouter) this.entries.get(i));
        }
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // An empty list counts as initialized; the first entry that is not initialized caches
        // false.
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((MethodOptions) this.entries.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.entries.size(); i3++) {
            i2 += CodedOutputStream.computeMessageSize(1, (AbstractRouter) this.entries.get(i3));
        }
        // Example: entries whose bodies are 5 and 7 bytes cost 7 and 9 bytes (one tag byte and one
        // length byte each); with 3 unknown bytes the total is 19.
        int size = i2 + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return MessageBuilder4.newEmptyBuilderType0();
    }

    public ListMessage() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Only the unknown fields are taken from the builder; this constructor does not set entries.
     */
    public ListMessage(MessageBuilder4 builder) {
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
