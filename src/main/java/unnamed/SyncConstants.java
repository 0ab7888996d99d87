package unnamed;

/** The Sync log category's other child, which SyncOption loads with it; only its marker is read. */
public final class SyncConstants {
    public static final int MARKER = 0;

    private SyncConstants() {
    }
}
