/*
 * Builds SerializedOptions messages from six optional fields, each paired with a bit in
 * presentBits. mergeFrom copies only the fields whose bit is set in the source and ORs those bits
 * in, while buildPartial copies all six current values into a new message together with the bits
 * that are set. mergeFromStream parses a message from a CodedInputStream and merges it, and clone,
 * build and resolve all go through buildPartial.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder10 extends AbstractBuilder implements HolderProvider {
    public VersionKind languageVersion;
    public int start;
    public int end;
    public RequirementLevel severity;
    public int line;
    public int column;
    /**
     * Presence bits: 0x1 start, 0x2 end, 0x4 severity, 0x8 line, 0x10 column, 0x20
     * languageVersion.
     */
    public int presentBits;

    /** As for the message: no field is required. */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractRouter resolve() {
        // Goes through build, so it throws UninitializedMessageException in the same cases.
        return build();
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory message) {
        // Any message that is not a SerializedOptions fails here with ClassCastException.
        mergeFrom((SerializedOptions) message);
        return this;
    }

    @Override
    public final Object clone() {
        // The fresh builder gets severity ERROR and languageVersion LANGUAGE_VERSION, and the
        // merge copies only set fields; with presentBits 0x1 the clone takes just start and keeps
        // ERROR even if this builder holds another severity.
        MessageBuilder10 variable = new MessageBuilder10();
        variable.severity = RequirementLevel.ERROR;
        variable.languageVersion = VersionKind.LANGUAGE_VERSION;
        variable.mergeFrom(buildPartial());
        return variable;
    }

    public final SerializedOptions buildPartial() {
        SerializedOptions message = new SerializedOptions(this);
        // Builder fields map to message fields as start to width, end to height, severity to mode,
        // line to offset, column to limit and languageVersion to level.
        int from_bitField = presentBits;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        message.width = start;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        message.height = end;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        message.mode = severity;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        message.offset = line;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000010;
        }
        message.limit = column;
        if ((from_bitField & 0x00000020) == 0x00000020) {
            to_bitField |= 0x00000020;
        }
        message.level = languageVersion;
        message.bitField = to_bitField;
        return message;
    }

    public final void mergeFrom(SerializedOptions other) {
        // Compared by identity; merging the default instance changes nothing, not even
        // unknownFields.
        if (other == SerializedOptions.DEFAULT_INSTANCE) {
            return;
        }
        // Example: other.bitField 0x5 copies width and mode only and sets bits 0x1 and 0x4 here.
        if ((other.bitField & 0x00000001) == 0x00000001) {
            int value = other.width;
            presentBits |= 0x00000001;
            start = value;
        }
        if ((other.bitField & 0x00000002) == 0x00000002) {
            int value = other.height;
            presentBits |= 0x00000002;
            end = value;
        }
        if ((other.bitField & 0x00000004) == 0x00000004) {
            RequirementLevel value = other.mode;
            value.getClass();   // Implicit null check
            presentBits |= 0x00000004;
            severity = value;
        }
        if ((other.bitField & 0x00000008) == 0x00000008) {
            int value = other.offset;
            presentBits |= 0x00000008;
            line = value;
        }
        if ((other.bitField & 0x00000010) == 0x00000010) {
            int value = other.limit;
            presentBits |= 0x00000010;
            column = value;
        }
        if ((other.bitField & 0x00000020) == 0x00000020) {
            VersionKind value = other.level;
            value.getClass();   // Implicit null check
            presentBits |= 0x00000020;
            languageVersion = value;
        }
        // Unknown fields of the source are appended after those already held.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractRouter build() {
        SerializedOptions partial = buildPartial();
        // build adds only this check on top of buildPartial.
        if (!partial.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return partial;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        SerializedOptions parsedMessage;
        try {
            SerializedOptions.TAG_TYPE.getClass();
            parsedMessage = new SerializedOptions(input);
        } catch (Throwable e) {
            // Keep whatever was read before the failure
            if (e instanceof InvalidProtocolBufferException) {
                SerializedOptions unfinished = (SerializedOptions) ((InvalidProtocolBufferException) e).unfinishedMessage;
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
            }
            // The original exception is rethrown unchanged, checked or not, after any partly read
            // data was merged.
            throw sneakyThrow(e);
        }
        mergeFrom(parsedMessage);
        return this;
    }

    /**
     * The cast to T is erased at run time and T is inferred as an unchecked type at the call, so
     * any Throwable, including checked ones, leaves without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
