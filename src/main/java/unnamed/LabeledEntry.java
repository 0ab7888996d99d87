package unnamed;

/**
 * An installation id (label) together with the installation token (detail) fetched for it; a fetch
 * counts as valid only when both the id and the token text are non-empty.
 */
public class LabeledEntry {
    public final String label;
    public final InstallationToken detail;

    public LabeledEntry(String label, InstallationToken detail) {
        this.label = label;
        this.detail = detail;
    }
}
