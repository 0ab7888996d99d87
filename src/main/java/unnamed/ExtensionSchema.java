package unnamed;

/**
 * The protobuf extension schema handed to the message-schema builders: ExtensionSchemas holds the
 * lite one (this class) and loads the full runtime's subclass by name when it is present. The
 * builders that read it are the obfuscated protobuf internals, so no member is called here.
 */
public class ExtensionSchema {
}
