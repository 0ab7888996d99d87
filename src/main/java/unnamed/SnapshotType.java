package unnamed;

/** The type a StateSnapshot2 records; the snapshot only holds it. */
public interface SnapshotType {
}
