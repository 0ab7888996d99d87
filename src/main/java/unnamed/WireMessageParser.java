package unnamed;

import java.io.IOException;

/**
 * Reads one message of a fixed type from the wire format: what CodedInputStream.readMessage hands
 * a nested message's bytes to. The metadata parsers (FieldTag, AbstractMessageParser) implement it.
 */
public interface WireMessageParser {
    Object parsePartialFrom(CodedInputStream input, RegistryMap extensionRegistry) throws IOException;
}
