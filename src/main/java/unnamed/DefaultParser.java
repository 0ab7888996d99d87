package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The parser a generated lite message hands out for its type (dynamic method GET_PARSER): it reads
 * a new message of its default instance's type.
 */
public final class DefaultParser implements MessageParser {
    /** The extension registry used when the caller names none: it knows no extensions. */
    public static final GeneratedRegistry extensions = GeneratedRegistry.emptyInstance;

    public final GeneratedMessageLite defaultInstance;

    public DefaultParser(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** Reads a message from input without checking its required fields. */
    public GeneratedMessageLite parsePartialFrom(Object input, Object extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parsePartialFrom(defaultInstance, input, extensionRegistry);
    }
}
