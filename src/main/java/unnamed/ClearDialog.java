package unnamed;

/**
 * The journal's bottom sheet that offers the share formats (KMZ, KML); choosing one sends an
 * EventWrapper with that format.
 */
public final class ClearDialog implements JournalDialog {
    public static final ClearDialog INSTANCE = new ClearDialog();

    private ClearDialog() {
    }

    @Override
    public final String toString() {
        return "ClearDialog";
    }
}
