package unnamed;

/**
 * Checks on a keyset handle (KeysetRegistry2 kind 26) before primitives are built from it.
 */
public final class KeysetChecks {
    private KeysetChecks() {
    }

    /** Whether the keyset has a primary entry, and that entry is enabled. */
    public static boolean hasPrimary(KeysetRegistry2 keyset) {
        java.util.List entries = (java.util.List) keyset.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            IndexConfig entry = (IndexConfig) entries.get(i);
            if (entry.enabled) {
                return entry.getStatus() == KeyStatus.ENABLED;
            }
        }
        return false;
    }
}
