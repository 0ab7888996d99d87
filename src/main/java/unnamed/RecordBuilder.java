/*
 * Mutable builder for SearchOptions holding limit, offset and category, each with a bit in
 * presenceBits that records whether it was set. mergeFrom copies only the fields another message
 * marks as present. buildPartial snapshots the current values and bits into a new message, and
 * build also rejects a message that reports itself uninitialized. Stream merging parses a message
 * and merges it in, even when parsing fails partway.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Builder for SearchOptions messages.
 */
public final class RecordBuilder extends AbstractBuilder
        implements HolderProvider {
    @Override
    public AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((SearchOptions) other);
        return this;
    }

    @Override
    public Object clone() {
        RecordBuilder result = new RecordBuilder();
        // The clone starts from limit -1 and category PACKAGE, then takes over only the fields set
        // in this builder, so unset fields keep those starting values.
        result.defaultValue = -1;
        result.mode2 = ElementScope.PACKAGE;
        result.mergeFrom(buildPartial());
        return result;
    }

    public SearchOptions buildPartial() {
        SearchOptions result = new SearchOptions(this);
        int from_bitField0_ = presenceBits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
            to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set, and the copied bits tell the message
        // which ones count.
        result.limit = defaultValue;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
            to_bitField0_ |= 0x00000002;
        }
        result.offset = extent;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
            to_bitField0_ |= 0x00000004;
        }
        result.category = mode2;
        result.bitField0 = to_bitField0_;
        return result;
    }

    public void mergeFrom(SearchOptions other) {
        // Merging the shared default instance changes nothing.
        if (other == SearchOptions.DEFAULT_INSTANCE)
            return;
        int otherBits = other.bitField0;
        if ((otherBits & 0x00000001) == 0x00000001) {
            int limit = other.limit;
            presenceBits |= 0x00000001;
            defaultValue = limit;
        }
        if ((otherBits & 0x00000002) == 0x00000002) {
            int offset = other.offset;
            presenceBits |= 0x00000002;
            extent = offset;
        }
        if ((otherBits & 0x00000004) == 0x00000004) {
            ElementScope category = other.category;
            // A null category is rejected before its presence bit is set.
            if (category == null) {
                throw new NullPointerException();
            }
            presenceBits |= 0x00000004;
            mode2 = category;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractRouter build() {
        SearchOptions result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    /** As for the message, only offset is required. */
    @Override
    public final boolean isInitialized() {
        return (presenceBits & 0x00000002) == 0x00000002;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public AbstractBuilder mergeFromStream(
            CodedInputStream input,
            RegistryMap extensionRegistry)
            throws IOException {
        SearchOptions parsedMessage = null;
        try {
            parsedMessage = new SearchOptions(input);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is still merged in the finally block before the exception
            // propagates to the caller.
            parsedMessage = (SearchOptions) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Bit 0x1 marks limit, 0x2 marks offset and 0x4 marks category.
     */
    public int presenceBits;

    public int defaultValue;

    public int extent;

    public ElementScope mode2;
}
