/*
 * Exposes Status2's message and status keys under two shared names.
 */
package unnamed;

public abstract class TypeConstants {
    public static final AsciiMetadataMarshaller primarySpec = Status2.messageKey;
    public static final AsciiMetadataMarshaller secondarySpec = Status2.statusKey;
}
