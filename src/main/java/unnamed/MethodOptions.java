/*
 * Protobuf message with three enum fields (behavior, cardinality and condition), a repeated
 * SessionProto item list and an optional SessionProto target. The parsing constructor reads tagged
 * fields from a CodedInputStream, sets a bit in bitField0_ for each singular field it accepts, and
 * keeps unrecognized data as unknownFields bytes. getSerializedSize and writeTo emit only the
 * fields whose bit is set, plus every item, followed by the unknown bytes. isInitialized and
 * getSerializedSize cache their results in fields that start at -1, and this class never resets
 * those fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class MethodOptions extends ParamFactory {
    public static final FieldTag PARSER;
    /**
     * The no-argument constructor leaves the fields null, so the static block fills in the
     * defaults. bitField0_ stays 0, so every has-method on the default instance returns false.
     */
    public static final MethodOptions DEFAULT_INSTANCE;
    public ReturnKind behavior_;
    public QualityOfService cardinality_;
    public ConditionType condition_;
    /**
     * Bit 0x01 marks behavior, 0x02 target, 0x04 cardinality and 0x08 condition. Only the parsing
     * constructor sets these bits.
     */
    public int bitField0_;
    public List item_;
    public SessionProto target_;
    public final UnknownFieldSet2 unknownFields;
    /**
     * -1 means not yet checked, 0 means a required part is missing, and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;

    static {
        PARSER = new FieldTag((byte) 1);

        DEFAULT_INSTANCE = new MethodOptions();

        // Default field values of the default instance
        DEFAULT_INSTANCE.behavior_ = ReturnKind.RETURNS_CONSTANT;
        DEFAULT_INSTANCE.item_ = Collections.emptyList();
        DEFAULT_INSTANCE.target_ = SessionProto.defaultInstance;
        DEFAULT_INSTANCE.cardinality_ = QualityOfService.AT_MOST_ONCE;
        DEFAULT_INSTANCE.condition_ = ConditionType.CONCLUSION_CONDITION;
    }

    public MethodOptions() {
        unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Takes only unknownFields from the builder. This constructor assigns no other field.
     */
    public MethodOptions(final RuleBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public MethodOptions(final CodedInputStream input, final RegistryMap extensionRegistry) {
        try {
            // Initialize default values for fields
            this.behavior_ = ReturnKind.RETURNS_CONSTANT;
            this.item_ = Collections.emptyList();
            this.target_ = SessionProto.defaultInstance;
            this.cardinality_ = QualityOfService.AT_MOST_ONCE;
            this.condition_ = ConditionType.CONCLUSION_CONDITION;

            // Records whether item_ has been replaced by a fresh ArrayList during this parse. It
            // is separate from bitField0_ and is never stored.
            var mutableBitField = 0;
            final var unknownFieldsBuilder = new ByteStringOutput();
            // Skipped fields and unrecognized enum numbers are written here, and the finally block
            // turns them into unknownFields.
            final var output = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);

            var done = false;
            try {
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // For example, 8 is field 1 as a varint, 18 is field 2 length-delimited,
                        // and 0 marks the end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: // End of input
                                done = true;
                                break;
                            default: // Unknown field
                                // skipField copies the skipped field into output. A false result,
                                // such as for an end-group tag, ends the loop.
                                if (!input.skipField(tag, output)) // stop when the field can't be skipped
                                    done = true;
                                break;
                            case 8: { // field 1: behavior (enum)
                                final var value = input.readEnum();
                                ReturnKind behaviorValue = null;
                                switch (value) {
                                    case 0 -> behaviorValue = ReturnKind.RETURNS_CONSTANT;
                                    case 1 -> behaviorValue = ReturnKind.CALLS;
                                    case 2 -> behaviorValue = ReturnKind.RETURNS_NOT_NULL;
                                    case 3 -> behaviorValue = ReturnKind.RETURNS_RESULT_OF;
                                }
                                if (behaviorValue == null) {
                                    // An enum number with no matching constant, for example 7, is
                                    // kept as raw tag and value in the unknown fields, and the
                                    // has-bit stays clear.
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(value);
                                } else {
                                    bitField0_ |= 0x01; // has behavior
                                    behavior_ = behaviorValue;
                                }
                                break;
                            }
                            case 18: { // field 2: item (repeated message)
                                // The first item in this parse replaces the shared empty list with
                                // a new ArrayList, and later items append to it.
                                if ((mutableBitField & 0x02) != 0x02) {
                                    item_ = new ArrayList<>();
                                    mutableBitField |= 0x02;
                                }
                                item_.add(input.readMessage(SessionProto.parser, extensionRegistry));
                                break;
                            }
                            case 26: { // field 3: target (message)
                                MetadataTypeBuilder subBuilder = null;
                                // When target was already read, the earlier message and then the
                                // new one are merged through a MetadataTypeBuilder, so repeated
                                // field-3 entries combine instead of the last one simply replacing
                                // the rest.
                                if ((bitField0_ & 0x02) == 0x02) { // has_target
                                    subBuilder = MetadataTypeBuilder.create();
                                    subBuilder.mergeFrom(target_);
                                }
                                target_ = (SessionProto) input.readMessage(SessionProto.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(target_);
                                    target_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x02; // has_target
                                break;
                            }
                            case 32: { // field 4: cardinality (enum)
                                final var value = input.readEnum();
                                QualityOfService cardinalityValue = null;
                                switch (value) {
                                    case 0 -> cardinalityValue = QualityOfService.AT_MOST_ONCE;
                                    case 1 -> cardinalityValue = QualityOfService.EXACTLY_ONCE;
                                    case 2 -> cardinalityValue = QualityOfService.AT_LEAST_ONCE;
                                }
                                if (cardinalityValue == null) {
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(value);
                                } else {
                                    bitField0_ |= 0x04; // has cardinality
                                    cardinality_ = cardinalityValue;
                                }
                                break;
                            }
                            case 40: { // field 5: condition (enum)
                                final var value = input.readEnum();
                                ConditionType conditionValue = null;
                                switch (value) {
                                    case 0 -> conditionValue = ConditionType.CONCLUSION_CONDITION;
                                    case 1 -> conditionValue = ConditionType.RETURNS_CONDITION;
                                    case 2 -> conditionValue = ConditionType.HOLDSIN_CONDITION;
                                }
                                if (conditionValue == null) {
                                    output.writeRawVarint32(tag);
                                    output.writeRawVarint32(value);
                                } else {
                                    bitField0_ |= 0x08; // has condition
                                    condition_ = conditionValue;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (final IOException e) {
                        // Any other I/O failure is rethrown as an InvalidProtocolBufferException
                        // with the same message and the partial message attached.
                        final var wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                // This runs even when parsing fails, so a partial message also gets a read-only
                // item list and its unknown fields.
                if ((mutableBitField & 0x02) == 0x02) { // has repeated field
                    item_ = Collections.unmodifiableList(item_);
                }
                try {
                    // Flushing moves buffered bytes into unknownFieldsBuilder before toByteString.
                    // A flush error is ignored, and unknownFields is still assigned in the inner
                    // finally.
                    output.flush();
                } catch (final IOException ignored) {
                } finally {
                    unknownFields = unknownFieldsBuilder.toByteString();
                }
            }
        } catch (final Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return RuleBuilder2.newBuilder();
    }

    @Override
    public final AbstractBuilder toBuilder() {
        // Returns a new builder with every field of this message merged in.
        RuleBuilder2 builder = RuleBuilder2.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public final SessionProto getTarget() {
        return target_;
    }

    public final List getItemList() {
        return item_;
    }

    public final ReturnKind getBehavior() {
        return behavior_;
    }

    public final QualityOfService getCardinality() {
        return cardinality_;
    }

    @Override
    public final void writeTo(final CodedOutputStream output) {
        // Computes and caches the total size before writing. The returned value is not used here.
        getSerializedSize();
        if ((bitField0_ & 0x01) == 0x01) {
            output.writeEnum(1, behavior_.code);
        }
        // Items are written in list order under field 2 whether or not any bit is set, and an
        // empty list writes nothing.
        for (int i = 0; i < item_.size(); i++) {
            output.writeMessage(2, (AbstractRouter) item_.get(i));
        }
        if ((bitField0_ & 0x02) == 0x02) {
            output.writeMessage(3, target_);
        }
        if ((bitField0_ & 0x04) == 0x04) {
            output.writeEnum(4, cardinality_.code);
        }
        if ((bitField0_ & 0x08) == 0x08) {
            // Condition is written from its value field, while the other two enums use code.
            output.writeEnum(5, condition_.value);
        }
        // The preserved unknown bytes always come after the known fields.
        output.writeRawBytes(unknownFields);
    }

    public final boolean hasTarget() {
        return (bitField0_ & 0x02) == 0x02;
    }

    @Override
    public final boolean isInitialized() {
        final var isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Check repeated field "item" elements
        for (var i = 0; i < item_.size(); i++) {
            // A single uninitialized item makes the whole message uninitialized, and that result
            // is cached as 0.
            if (!((SessionProto) item_.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        // Check optional field "target" when present
        if (hasTarget() && !target_.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final var size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        var computedSize = 0;
        if ((bitField0_ & 0x01) == 0x01) { // behavior (field 1)
            // For example, behavior code 2 costs 2 bytes: one tag byte for field 1 and one varint
            // byte for the value.
            computedSize += CodedOutputStream.computeEnumSize(1, behavior_.code);
        }
        for (var i = 0; i < item_.size(); i++) { // item (field 2)
            computedSize += CodedOutputStream.computeMessageSize(2, (AbstractRouter) item_.get(i));
        }
        if ((bitField0_ & 0x02) == 0x02) { // target (field 3)
            computedSize += CodedOutputStream.computeMessageSize(3, target_);
        }
        if ((bitField0_ & 0x04) == 0x04) { // cardinality (field 4)
            computedSize += CodedOutputStream.computeEnumSize(4, cardinality_.code);
        }
        if ((bitField0_ & 0x08) == 0x08) { // condition (field 5)
            computedSize += CodedOutputStream.computeEnumSize(5, condition_.value);
        }
        // Unknown bytes count at their raw length.
        computedSize += unknownFields.size();
        memoizedSerializedSize = computedSize;
        return computedSize;
    }

    public final boolean hasBehavior() {
        return (bitField0_ & 0x01) == 0x01;
    }

    public final boolean hasCardinality() {
        return (bitField0_ & 0x04) == 0x04;
    }
}
