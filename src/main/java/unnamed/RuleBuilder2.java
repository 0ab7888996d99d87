/*
 * Builds MethodOptions messages in protobuf-lite style: five fields with presence bits, merging of
 * other messages field by field, and a copy into a message with the bit layout translated. build
 * rejects results that are not initialized. mergeFromStream parses a message and merges it; on a
 * parse error it merges whatever was read before rethrowing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RuleBuilder2 extends AbstractBuilder implements HolderProvider {
    /**
     * Builder bits: 0x1 behavior, 0x2 items list is a private mutable copy, 0x4 target, 0x8
     * cardinality, 0x10 condition.
     */
    public int bitField;
    public ConditionType condition_;
    public QualityOfService cardinality_;
    public SessionProto target_;
    public ReturnKind behavior_;
    public List items_;

    /**
     * Items start as the shared immutable empty list; the first append from a merge copies it.
     */
    public static RuleBuilder2 newBuilder() {
        RuleBuilder2 builder = new RuleBuilder2();
        builder.behavior_ = ReturnKind.RETURNS_CONSTANT;
        builder.items_ = Collections.EMPTY_LIST;
        builder.target_ = SessionProto.defaultInstance;
        builder.cardinality_ = QualityOfService.AT_MOST_ONCE;
        builder.condition_ = ConditionType.CONCLUSION_CONDITION;
        return builder;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((MethodOptions) other);
        return this;
    }

    @Override
    public final Object clone() {
        // Copies through buildPartial, which also freezes this builder's items list as a side
        // effect.
        RuleBuilder2 builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    /**
     * Message bits drop the items bit, so builder 0x4, 0x8 and 0x10 become message 0x2, 0x4 and
     * 0x8; e.g. builder bits 0x15 (behavior, target, condition) give 0x1|0x2|0x8 = 0xB. Values are
     * copied whether or not their bit is set, so defaults carry over.
     */
    public final MethodOptions buildPartial() {
        MethodOptions result = new MethodOptions(this);
        int from_bits = this.bitField;
        int to_bits = 0;
        if ((from_bits & 0x00000001) == 0x00000001) {
            to_bits |= 0x00000001;
        }
        result.behavior_ = this.behavior_;
        // The list is frozen and the mutable bit cleared, so builder and message share it and a
        // later append copies it first.
        if ((from_bits & 0x00000002) == 0x00000002) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField = (this.bitField & -0x00000003);
        }
        result.item_ = this.items_;
        if ((from_bits & 0x00000004) == 0x00000004) {
            to_bits |= 0x00000002;
        }
        result.target_ = this.target_;
        if ((from_bits & 0x00000008) == 0x00000008) {
            to_bits |= 0x00000004;
        }
        result.cardinality_ = this.cardinality_;
        if ((from_bits & 0x00000010) == 0x00000010) {
            to_bits |= 0x00000008;
        }
        result.condition_ = this.condition_;
        result.bitField0_ = to_bits;
        return result;
    }

    /** As for the message: the items and the target are complete. */
    @Override
    public final boolean isInitialized() {
        return this.buildPartial().isInitialized();
    }

    @Override
    public final AbstractRouter resolve() {
        return this.build();
    }

    @Override
    public final AbstractRouter build() {
        MethodOptions result = buildPartial();
        // Throws UninitializedMessageException rather than returning an incomplete message.
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    /**
     * Fields present in other overwrite these, items are appended, and the target is merged
     * field-wise when this one is already set and non-default.
     */
    public final void mergeFrom(MethodOptions other) {
        // The default instance carries nothing, so its unknown fields are skipped too.
        if (other == MethodOptions.DEFAULT_INSTANCE) {
            return;
        }
        if (other.hasBehavior()) {
            ReturnKind value = other.behavior_;
            Objects.requireNonNull(value);
            this.bitField |= 0x00000001;
            this.behavior_ = value;
        }
        if (!other.item_.isEmpty()) {
            // With no items of its own, the builder adopts other's list as is and marks it not
            // owned, so a later append copies it first.
            if (this.items_.isEmpty()) {
                this.items_ = other.item_;
                this.bitField = (this.bitField & -0x00000003);
            } else {
                if ((this.bitField & 0x00000002) != 0x00000002) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField |= 0x00000002;
                }
                this.items_.addAll(other.item_);
            }
        }
        if (other.hasTarget()) {
            SessionProto value = other.target_;
            // Only an already set, non-default target is merged; otherwise other's target replaces
            // it outright.
            if ((this.bitField & 0x00000004) == 0x00000004) {
                SessionProto target = this.target_;
                if (target != SessionProto.defaultInstance) {
                    MetadataTypeBuilder merged = MetadataTypeBuilder.create();
                    merged.mergeFrom(target);
                    merged.mergeFrom(value);
                    value = merged.buildPartial();
                }
            }
            this.target_ = value;
            this.bitField |= 0x00000004;
        }
        if (other.hasCardinality()) {
            QualityOfService value = other.cardinality_;
            Objects.requireNonNull(value);
            this.bitField |= 0x00000008;
            this.cardinality_ = value;
        }
        // Condition presence is read from message bit 0x8, matching buildPartial's mapping from
        // builder bit 0x10.
        if ((other.bitField0_ & 0x00000008) == 0x00000008) {
            ConditionType value = other.condition_;
            Objects.requireNonNull(value);
            this.bitField |= 0x00000010;
            this.condition_ = value;
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            MethodOptions partial = null;
            MethodOptions result;
            try {
                try {
                    // Lets the checked exception be caught although the constructor does not declare it.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    result = new MethodOptions(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Fields read before the parse error are kept by merging the partial message
                    // before the exception moves on.
                    partial = (MethodOptions) e.partialMessage;
                    throw e;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(result);
            return this;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
