package unnamed;

/**
 * The download could not be moved into the maps folder: the rename failed and the copy made in its
 * place failed too. Every instance equals every other.
 */
public final class FileMoveFallbackFailed extends AbstractLogHandler {
    public static final FileMoveFallbackFailed INSTANCE = new FileMoveFallbackFailed("");

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FileMoveFallbackFailed;
    }

    public final int hashCode() {
        return "FileMoveFallbackFailed".hashCode();
    }

    public final String toString() {
        return "FileMoveFallbackFailed";
    }

    public FileMoveFallbackFailed(String message) {
        super(message);
    }
}
