/*
 * Immutable value holding one boolean enabled flag, with equality, hash code and text form all
 * derived from that flag alone.
 */
package unnamed;

public final class WikiSettings {
    public final boolean enabled;

    public WikiSettings(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so no subclass can pass this test; it rejects null and unrelated
        // types.
        if (!(obj instanceof WikiSettings)) {
            return false;
        }
        WikiSettings wikiSettings = (WikiSettings) obj;
        return this.enabled == wikiSettings.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "WikiSettings(isEnabled=" + this.enabled + ")";
    }
}
