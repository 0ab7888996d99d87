/*
 * A protocol-buffer message with five singular fields numbered 1 to 5 and two repeated fields, 6
 * and 7, whose elements isInitialized treats as SessionProto. The parsing constructor reads wire
 * tags into the fields and records which singular fields arrived in bitField0. Anything it cannot
 * place is re-encoded into unknownFields. getSerializedSize and writeTo both walk the present
 * fields in field-number order. writeTo calls getSerializedSize first, so the cached size exists
 * before any bytes are written.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SessionProto extends ParamFactory {
    /**
     * Passed to readMessage for each element of entries and children.
     */
    public static final FieldTag parser = new FieldTag((byte) 2);
    /**
     * Made with the no-argument constructor, so bitField0 is 0 and every has-check is false. The
     * static block fills in the field defaults.
     */
    public static final SessionProto defaultInstance = new SessionProto();
    /**
     * Presence bits for the singular fields: 1 pageNumber, 2 pageSize, 4 triState, 8 nested, 16
     * flags.
     */
    public int bitField0;
    public List children;
    public int flags;
    public List entries;
    public ProtoClass nested;
    public int pageNumber;
    public int pageSize;
    public final UnknownFieldSet2 unknownFields;
    public TriState2 triState;
    /**
     * -1 means not yet computed, 0 means false and 1 means true; isInitialized sets it.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that the stored size is returned, and
     * nothing in this class clears it.
     */
    public int memoizedSerializedSize = -1;

    static {
        // Without this block the default instance would have null lists and a null triState, since
        // its constructor sets only unknownFields.
        defaultInstance.pageNumber = 0;
        defaultInstance.pageSize = 0;
        defaultInstance.triState = TriState2.TRUE;
        defaultInstance.nested = ProtoClass.defaultInstance;
        defaultInstance.flags = 0;
        defaultInstance.entries = Collections.EMPTY_LIST;
        defaultInstance.children = Collections.EMPTY_LIST;
    }

    public SessionProto(MetadataTypeBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public SessionProto() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public SessionProto(CodedInputStream input, RegistryMap extensions) {
        try {
            // Defaults are set first, so any field absent from the input reads the same as on
            // defaultInstance.
            this.pageNumber = 0;
            this.pageSize = 0;
            this.triState = TriState2.TRUE;
            this.nested = ProtoClass.defaultInstance;
            this.flags = 0;
            this.entries = Collections.EMPTY_LIST;
            this.children = Collections.EMPTY_LIST;
            // Unknown fields and unrecognized enum values are re-encoded into this buffer, which
            // becomes unknownFields in the finally block.
            ByteStringOutput byteBuffer = new ByteStringOutput();
            CodedOutputStream codedBuffer = CodedOutputStream.newInstance(byteBuffer, 1);
            // Local bits 32 (entries) and 64 (children) record that a private ArrayList has
            // replaced the shared empty list, because adding to Collections.EMPTY_LIST would throw
            // UnsupportedOperationException.
            int mutable__bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. A tag is the field number shifted left
                    // three bits plus the wire type: 8, 16, 24 and 40 are varint fields 1, 2, 3
                    // and 5, while 34, 50 and 58 are length-delimited fields 4, 6 and 7.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.pageNumber = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.pageSize = input.readInt32();
                    } else if (tag == 24) {
                        // An enum number outside 0 to 2, such as 5, is written back as tag 24 and
                        // value 5 into the unknown-field buffer, leaving triState and bit 4
                        // unchanged.
                        int rawValue = input.readInt32();
                        TriState2 value = null;
                        if (rawValue == 0) {
                            value = TriState2.TRUE;
                        } else if (rawValue == 1) {
                            value = TriState2.FALSE;
                        } else if (rawValue == 2) {
                            value = TriState2.NULL;
                        }
                        if (value == null) {
                            codedBuffer.writeUInt32NoTag(tag);
                            codedBuffer.writeUInt32NoTag(rawValue);
                        } else {
                            this.bitField0 |= 4;
                            this.triState = value;
                        }
                    } else if (tag == 34) {
                        // If field 4 already appeared, the new message is merged into the earlier
                        // one instead of replacing it.
                        MessageBuilder6 subBuilder = null;
                        if ((this.bitField0 & 8) == 8) {
                            subBuilder = ProtoClass.toBuilder(this.nested);
                        }
                        this.nested = (ProtoClass) input.readMessage(ProtoClass.PARSER, extensions);
                        if (subBuilder != null) {
                            subBuilder.mergeFromMessage(this.nested);
                            this.nested = subBuilder.buildPartial();
                        }
                        this.bitField0 |= 8;
                    } else if (tag == 40) {
                        this.bitField0 |= 16;
                        this.flags = input.readInt32();
                    } else if (tag == 50) {
                        if ((mutable__bitField0_ & 32) != 32) {
                            this.entries = new ArrayList();
                            mutable__bitField0_ |= 32;
                        }
                        this.entries.add(input.readMessage(parser, extensions));
                    } else if (tag != 58) {
                        // Any other tag is copied into codedBuffer by skipField, and a false
                        // return ends parsing.
                        if (!input.skipField(tag, codedBuffer)) {
                            done = true;
                        }
                    } else {
                        // Tag 58, field 7, uses the same lazy list allocation as field 6.
                        if ((mutable__bitField0_ & 64) != 64) {
                            this.children = new ArrayList();
                            mutable__bitField0_ |= 64;
                        }
                        this.children.add(input.readMessage(parser, extensions));
                    }
                }
            } catch (InvalidProtocolBufferException e2) {
                // Attaching this lets a caller see what was parsed before the error; other I/O
                // failures are rewrapped the same way below.
                e2.partialMessage = this;
                throw e2;
            } catch (IOException e3) {
                InvalidProtocolBufferException e4 = new InvalidProtocolBufferException(e3.getMessage());
                e4.partialMessage = this;
                throw e4;
            } finally {
                // This runs on success and failure alike: only lists that this parse allocated are
                // wrapped as unmodifiable, and unknownFields is assigned even if flushing fails.
                if ((mutable__bitField0_ & 32) == 32) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((mutable__bitField0_ & 64) == 64) {
                    this.children = Collections.unmodifiableList(this.children);
                }
                try {
                    codedBuffer.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = byteBuffer.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked or not, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final List getEntriesList() {
        return this.entries;
    }

    public final TriState2 getTriState() {
        return this.triState;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final ProtoClass getNested() {
        return this.nested;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 16) == 16;
    }

    public final List getChildrenList() {
        return this.children;
    }

    public final boolean hasTriState() {
        return (this.bitField0 & 4) == 4;
    }

    public final boolean hasNested() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Fills memoizedSerializedSize before writing. The writes follow field-number order and
        // end with the unknown fields.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.pageNumber);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.pageSize);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.triState.code);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.nested);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(5, this.flags);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(6, (AbstractRouter) this.entries.get(i));
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            output.writeMessage(7, (AbstractRouter) this.children.get(i2));
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Example: with only pageNumber = 3 present and no unknown fields, this gives one tag byte
        // plus one varint byte, so the size is 2.
        if ((this.bitField0 & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.pageNumber);
        }
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream.computeInt32Size(2, this.pageSize);
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutputStream.computeEnumSize(3, this.triState.code);
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += CodedOutputStream.computeMessageSize(4, this.nested);
        }
        if ((this.bitField0 & 16) == 16) {
            size2 += CodedOutputStream.computeInt32Size(5, this.flags);
        }
        for (int i = 0; i < this.entries.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(6, (AbstractRouter) this.entries.get(i));
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(7, (AbstractRouter) this.children.get(i2));
        }
        // Preserved unknown-field bytes are counted because writeTo emits them last.
        int size3 = this.unknownFields.size() + size2;
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Only message-typed fields are checked: nested if present, then each element of entries
        // and children. The first failure caches 0, and a full pass caches 1.
        if (hasNested() && !this.nested.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.entries.size(); i++) {
            if (!((SessionProto) this.entries.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.children.size(); i2++) {
            if (!((SessionProto) this.children.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        MetadataTypeBuilder builder = MetadataTypeBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return MetadataTypeBuilder.create();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
