package unnamed;

/**
 * Reading extensions of the metadata messages.
 */
public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    /** The extension's value, or null when the message does not carry it. */
    public static Object getExtensionOrNull(ExtendableMessage message, NameResolverType extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }
}
