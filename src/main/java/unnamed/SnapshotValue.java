package unnamed;

/** The value a StateSnapshot2 records; the snapshot only holds it. */
public interface SnapshotValue {
}
