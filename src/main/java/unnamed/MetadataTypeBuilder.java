/*
 * Mutable builder for SessionProto messages: fields are filled by merging other messages or parsed
 * input, then copied out by buildPartial or build. The private bitField records which scalar
 * fields are set (bits 1 to 16) and whether each list is a privately owned ArrayList (bits 32 and
 * 64). mergeFrom sets these bits, and buildPartial freezes owned lists, so a list handed to a
 * message is never appended to afterwards; build also requires the result to be initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MetadataTypeBuilder extends AbstractBuilder implements HolderProvider {
    public int constructorId;
    public int dimension;
    public TriState2 nullability;
    public ProtoClass outerType;
    public int annotationId;
    public List typeArguments;
    public List flexibleEntries;
    /**
     * Bits 1, 2, 4, 8 and 16 mark constructorId, dimension, nullability, outerType and
     * annotationId as set. Bits 32 and 64 mean typeArguments or flexibleEntries is a private
     * mutable copy.
     */
    public int bitField;

    public static MetadataTypeBuilder create() {
        MetadataTypeBuilder builder = new MetadataTypeBuilder();
        builder.nullability = TriState2.TRUE;
        builder.outerType = ProtoClass.defaultInstance;
        // Both lists start as the shared empty list, which mergeFrom replaces instead of appending
        // to.
        builder.flexibleEntries = builder.typeArguments = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory message) {
        mergeFrom((SessionProto) message);
        return this;
    }

    @Override
    public final Object clone() {
        MetadataTypeBuilder builder = create();
        // buildPartial freezes this builder's owned lists, so the clone first shares them and
        // copies them before any later append of its own.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final SessionProto buildPartial() {
        SessionProto result = new SessionProto(this);
        int bitField0 = this.bitField;
        int from_bitField0_ = 1;
        // Field values are copied whether or not they are set; only the presence mask follows the
        // builder's bits. For example, bitField 5 (bits 1 and 4) gives the message bitField0 5.
        if ((bitField0 & 1) != 1) {
            from_bitField0_ = 0;
        }
        result.pageNumber = constructorId;
        if ((bitField0 & 2) == 2) {
            from_bitField0_ |= 2;
        }
        result.pageSize = dimension;
        if ((bitField0 & 4) == 4) {
            from_bitField0_ |= 4;
        }
        result.triState = nullability;
        if ((bitField0 & 8) == 8) {
            from_bitField0_ |= 8;
        }
        result.nested = outerType;
        if ((bitField0 & 16) == 16) {
            from_bitField0_ |= 16;
        }
        result.flags = annotationId;
        if ((bitField0 & 32) == 32) {
            // Freezing the list and clearing bit 32 means a later merge into this builder copies
            // the list first, rather than changing the one the message now holds.
            typeArguments = Collections.unmodifiableList(typeArguments);
            bitField0 = this.bitField & ~32;
            this.bitField = bitField0;
        }
        result.entries = typeArguments;
        if ((bitField0 & 64) == 64) {
            flexibleEntries = Collections.unmodifiableList(flexibleEntries);
            bitField = bitField & ~64;
        }
        result.children = flexibleEntries;
        result.bitField0 = from_bitField0_;
        return result;
    }

    /** As for the message: the nested type and the argument expressions are complete. */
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
        SessionProto result = buildPartial();
        // Unlike buildPartial, an uninitialized result is rejected with
        // UninitializedMessageException.
        if (result.isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }

    public final void mergeFrom(SessionProto other) {
        // Merging the default instance changes nothing, unknown fields included.
        if (other == SessionProto.defaultInstance) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            int pageNumber = other.pageNumber;
            bitField = bitField | 1;
            constructorId = pageNumber;
        }
        if ((other.bitField0 & 2) == 2) {
            int pageSize = other.pageSize;
            bitField = bitField | 2;
            dimension = pageSize;
        }
        if (other.hasTriState()) {
            TriState2 triState = other.triState;
            if (triState != null) {
                bitField = bitField | 4;
                nullability = triState;
            } else {
                // A triState that is flagged as set but null ends the merge with a
                // NullPointerException, after the earlier fields have already been applied.
                throw null;
            }
        }
        if (other.hasNested()) {
            ProtoClass nested = other.nested;
            // When outerType is already set and not the default, the incoming nested message is
            // merged into it; otherwise it simply replaces it.
            if ((bitField & 8) == 8) {
                if (outerType != ProtoClass.defaultInstance) {
                    MessageBuilder6 nestedBuilder = ProtoClass.toBuilder(outerType);
                    nestedBuilder.mergeFromMessage(nested);
                    nested = nestedBuilder.buildPartial();
                }
            }
            outerType = nested;
            bitField = bitField | 8;
        }
        if (other.hasFlags()) {
            int flags = other.flags;
            bitField = bitField | 16;
            annotationId = flags;
        }
        if (!other.entries.isEmpty()) {
            // An empty list is replaced by other's list, shared and unowned. A non-empty one is
            // copied into an ArrayList once, marked as owned with bit 32, and then appended to.
            // For example, merging [a] then [b] leaves a private list [a, b].
            if (typeArguments.isEmpty()) {
                typeArguments = other.entries;
                bitField = bitField & ~32;
            } else {
                if ((bitField & 32) != 32) {
                    typeArguments = new ArrayList(typeArguments);
                    bitField = bitField | 32;
                }
                typeArguments.addAll(other.entries);
            }
        }
        if (!other.children.isEmpty()) {
            if (flexibleEntries.isEmpty()) {
                flexibleEntries = other.children;
                bitField = bitField & ~64;
            } else {
                if ((bitField & 64) != 64) {
                    flexibleEntries = new ArrayList(flexibleEntries);
                    bitField = bitField | 64;
                }
                flexibleEntries.addAll(other.children);
            }
        }
        // Unknown fields accumulate in merge order.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            SessionProto partialMessage = null;
            SessionProto parsedMessage;
            try {
                try {
                    // Lets the checked exception below be caught.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // On success the whole message is parsed first and merged only afterwards.
                    parsedMessage = new SessionProto(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partialMessage = (SessionProto) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable failure) {
                // Keep whatever was parsed before the failure.
                if (partialMessage != null) {
                    mergeFrom(partialMessage);
                }
                throw failure;
            }
            mergeFrom(parsedMessage);
            return this;
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves this method as it was thrown, without being
            // wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
