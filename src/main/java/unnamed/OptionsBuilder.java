/*
 * Builds Options messages in protobuf-lite builder style. bitField records which fields are set:
 * 0x1 for projection, 0x2 for type, 0x4 for typeId. buildPartial copies values and presence bits
 * into a new Options. Stream parsing, clone and mergeFrom all go through mergeOptions, and build
 * adds the initialization check.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class OptionsBuilder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public ProjectionKind mode4;
    public ProtoClass extensions;
    public int timeout;

    /**
     * Starting with INV and the default ProtoClass means buildPartial never copies a null, even
     * when no bit is set.
     */
    public static OptionsBuilder create() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.mode4 = ProjectionKind.INV;
        builder.extensions = ProtoClass.defaultInstance;
        return builder;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory nestedTypeResolver) {
        mergeOptions((Options) nestedTypeResolver);
        return this;
    }

    /** As for the message: an embedded type must be complete. */
    @Override
    public final boolean isInitialized() {
        return (bitField & 0x00000002) != 0x00000002 || extensions.isInitialized();
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final AbstractRouter build() {
        Options result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.mode4 = ProjectionKind.INV;
        builder.extensions = ProtoClass.defaultInstance;
        // Merging a snapshot copies only those fields whose presence bits are set in this builder.
        builder.mergeOptions(buildPartial());
        return builder;
    }

    public final Options buildPartial() {
        Options result = new Options(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        // Values are copied even when their bit is clear, so readers of Options must go by the
        // bitField set below.
        result.projection = mode4;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.type = extensions;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.typeId = timeout;
        result.bitField = to_bitField;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFromStream(
            CodedInputStream inputStream, RegistryMap extensionRegistry)
            throws IOException {
        Options parsedMessage = null;
        try {
            parsedMessage = new Options(inputStream, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is merged in the finally block before the exception
            // leaves, so fields read before the error are kept.
            parsedMessage = (Options) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeOptions(parsedMessage);
            }
        }
        return this;
    }

    public final void mergeOptions(Options nestedTypeResolver) {
        // Merging the default instance does nothing; the check is by identity.
        if (nestedTypeResolver == Options.DEFAULT_INSTANCE) {
            return;
        }
        if ((nestedTypeResolver.bitField & 0x00000001) == 0x00000001) {
            ProjectionKind modality3 = nestedTypeResolver.projection;
            // A set projection must be non-null; a null throws before any builder state changes.
            if (modality3 == null) {
                throw new NullPointerException();
            }
            bitField |= 0x00000001;
            mode4 = modality3;
        }
        if ((nestedTypeResolver.bitField & 0x00000002) == 0x00000002) {
            ProtoClass value = nestedTypeResolver.type;
            // When a non-default type is already set, the incoming one is merged into it through a
            // builder; otherwise the incoming one replaces it.
            if ((bitField & 0x00000002) == 0x00000002
                    && extensions != ProtoClass.defaultInstance) {
                MessageBuilder6 builder = ProtoClass.toBuilder(extensions);
                builder.mergeFromMessage(value);
                extensions = builder.buildPartial();
            } else {
                extensions = value;
            }
            bitField |= 0x00000002;
        }
        if ((nestedTypeResolver.bitField & 0x00000004) == 0x00000004) {
            int value = nestedTypeResolver.typeId;
            bitField |= 0x00000004;
            timeout = value;
        }
        // Unknown fields accumulate: incoming ones are appended after those already held.
        unknownFields = unknownFields.concat(nestedTypeResolver.unknownFields);
    }
}
