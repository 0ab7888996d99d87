package unnamed;

import java.io.IOException;

/**
 * Base of the builders of the metadata messages (ParamFactory): a builder gathers field values,
 * merges other messages or parsed input into them and builds the message. unknownFields gathers
 * the unknown fields merged in, for the built message to keep.
 */
public abstract class AbstractBuilder {
    public UnknownFieldSet2 unknownFields = UnknownFieldSet2.EMPTY;

    /** Merges the set fields of other, a message of this builder's type. */
    public abstract AbstractBuilder mergeFrom(ParamFactory other);

    /** The message built from the gathered values; it throws when required fields are missing. */
    public abstract AbstractRouter build();

    /** Parses one message from input and merges it in, the part read so far even when parsing fails. */
    public abstract AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException;
}
