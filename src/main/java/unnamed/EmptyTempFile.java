/*
 * Acts as a singleton marker value. Every EmptyTempFile equals every other, all share one fixed
 * hash, and each prints the same fixed name whatever code was passed in.
 */
package unnamed;

public final class EmptyTempFile extends AbstractLogHandler {
    public static final EmptyTempFile INSTANCE = new EmptyTempFile("0xR4");

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyTempFile);
    }

    @Override
    public final int hashCode() {
        return -793568518;
    }

    @Override
    public final String toString() {
        return "TempFileEmpty";
    }

    public EmptyTempFile(String code) {
        super(code);
    }
}
