package unnamed;

import java.io.IOException;

/**
 * The parser of one metadata message type, picked by kind: it reads a message from the wire
 * format. Kind 5 reads SearchOptions.
 */
public final class FieldTag implements WireMessageParser {
    public final byte kind;

    public FieldTag(byte kind) {
        this.kind = kind;
    }

    /** One message from input; a message that fails part way travels in the exception. */
    public Object parsePartialFrom(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        switch (this.kind) {
            case 5:
                return new SearchOptions(input);
            default:
                throw new IllegalStateException("No message type of parser kind " + this.kind);
        }
    }
}
