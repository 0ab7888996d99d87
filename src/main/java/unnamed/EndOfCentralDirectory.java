package unnamed;

/**
 * The end of central directory record of a zip archive: the length of the archive comment, the
 * number of central directory entries, and the offset where the central directory starts. The
 * zip64 record, when present, supplies the count and offset.
 */
public final class EndOfCentralDirectory {
    public final int commentLength;
    public final long entryCount;
    public final long centralDirectoryOffset;

    public EndOfCentralDirectory(int commentLength, long entryCount, long centralDirectoryOffset) {
        this.commentLength = commentLength;
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
    }
}
