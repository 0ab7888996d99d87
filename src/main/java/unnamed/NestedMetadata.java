package unnamed;

/**
 * The nested part of a credential's metadata, as CredentialMetadata keeps it; it declares no
 * members of its own.
 */
public final class NestedMetadata {
}
