package unnamed;

/**
 * Whether wiki places may be uploaded as KML to the app's service, and the box (four comma
 * separated numbers) whose center a request must fall in; WikiKmlImporter reads it from
 * SettingsStore.getData().
 */
public final class WikiImportSettings {
    public final boolean wikiImportEnabled;
    public final String allowedWikiBbox;

    public WikiImportSettings(boolean wikiImportEnabled, String allowedWikiBbox) {
        this.wikiImportEnabled = wikiImportEnabled;
        this.allowedWikiBbox = allowedWikiBbox;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WikiImportSettings)) {
            return false;
        }
        WikiImportSettings other = (WikiImportSettings) obj;
        return this.wikiImportEnabled == other.wikiImportEnabled && this.allowedWikiBbox.equals(other.allowedWikiBbox);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.wikiImportEnabled) * 31 + this.allowedWikiBbox.hashCode();
    }

    @Override
    public final String toString() {
        return "WikiImportSettings(wikiImportEnabled=" + this.wikiImportEnabled + ", allowedWikiBbox=" + this.allowedWikiBbox + ")";
    }
}
