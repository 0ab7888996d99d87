/*
 * Immutable record of a SnapshotType, an int index and a SnapshotValue, set once in the
 * constructor.
 */
package unnamed;

public final class StateSnapshot2 {

    public final SnapshotType type;

    public final int index;

    public final SnapshotValue value;

    public StateSnapshot2(final SnapshotType type, final int apkVerifier, final SnapshotValue signingCerts) {
        this.type = type;
        this.index = apkVerifier;
        this.value = signingCerts;
    }
}
