package unnamed;

/**
 * A file of a report's files payload: its name and its bytes.
 */
public final class FileData extends FileRecord {
    public final String filename;
    public final byte[] contents;

    public FileData(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
