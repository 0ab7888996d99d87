package unnamed;

import java.util.Set;

/**
 * The files the journal imports (GpxImportViewModel reads GPX): their extensions, lowercase and
 * without the dot, and their MIME types without parameters.
 */
public final class FileTypes {
    public static final Set EXTENSIONS = ArrayUtils.toSet(new String[]{"gpx"});
    public static final Set MIME_TYPES = ArrayUtils.toSet(new String[]{"application/gpx+xml"});

    private FileTypes() {
    }
}
