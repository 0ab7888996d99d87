package unnamed;

/**
 * One file of a crash report's files payload.
 */
public abstract class FileRecord {
}
