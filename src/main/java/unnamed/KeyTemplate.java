package unnamed;

/**
 * Marks a key for registries and encodings.
 */
public interface KeyTemplate {
    /** The encoding's name as it goes into a message-encoding header (for example "gzip" or "identity"). */
    String getName();
}
