package unnamed;

/**
 * Reading extensions of the metadata messages.
 */
public final class ProtoExtensions {
    /** A class's kind, the three bits after its modality in the class flags. */
    public static final ConstraintScope KIND = new ConstraintScope(6, 3, FieldKind.values());
    /** The class flag bit right after its kind (an inner class). */
    public static final FlagField NULLABLE = new FlagField(9);

    private ProtoExtensions() {
    }

    /** The extension's value, or null when the message does not carry it. */
    public static Object getExtensionOrNull(ExtendableMessage message, NameResolverType extension) {
        return message.hasExtension(extension) ? message.getExtension(extension) : null;
    }

    /**
     * The index-th value of a repeated extension, or null when the message carries fewer values
     * (a repeated extension the message lacks reads as the empty list).
     */
    public static Object getExtensionOrNull(ExtendableMessage message, NameResolverType extension, int index) {
        java.util.List values = (java.util.List) message.getExtension(extension);
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }
}
