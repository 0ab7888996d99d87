package unnamed;

/**
 * The Extension that adds nothing; its callers keep only the cast, as nothing is generated.
 */
public final class DefaultExtension implements Extension {
}
