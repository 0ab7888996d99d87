package unnamed;

/**
 * Fully qualified names the metadata reader looks for: the annotation that carries a Kotlin class
 * file's metadata.
 */
public final class CoreTypes {
    public static final QualifiedName metadataName = new QualifiedName("kotlin.Metadata");

    private CoreTypes() {
    }
}
