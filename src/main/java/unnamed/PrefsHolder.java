package unnamed;

/**
 * The measurement context's stored state under the name most of its readers use; all members are
 * in HealthPrefsContext.
 */
public final class PrefsHolder extends HealthPrefsContext {
    public PrefsHolder(AppContext context) {
        super(context);
    }
}
