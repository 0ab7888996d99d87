package unnamed;

/** Payloads that dialogs hand to their click listeners. */
public final class DialogConstants {
    /**
     * The share formats in the order the share dialog lists them (KMZ, then KML); DialogClickListener
     * kind 3 reads the picked one by its index.
     */
    public static final ExtendedList EMPTY_PAYLOAD = new EntryList(ExportFormat.values());

    private DialogConstants() {
    }

    /** A read-only list over an enum's entries. */
    static final class EntryList extends ItemList3 implements ExtendedList {
        EntryList(Object[] entries) {
            super(entries);
        }
    }
}
