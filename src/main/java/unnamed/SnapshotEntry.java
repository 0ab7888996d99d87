package unnamed;

/**
 * What ValueConverter2 kind 15 is handed: that kind is an empty callback, it takes one of these
 * and leaves it unchanged. Nothing else about it is read.
 */
public interface SnapshotEntry {
}
