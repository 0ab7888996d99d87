package unnamed;

/**
 * The consent options a cleanup is run with; ExternalConsent, which carries an external
 * manifest, is one. It declares no members of its own.
 */
public interface CleanupOption {
}
