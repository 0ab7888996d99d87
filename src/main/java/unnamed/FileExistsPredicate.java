package unnamed;

import java.io.File;
import java.util.function.Predicate;

/** Passes the files that exist on disk (EventStore's profiling-info lookup, kind 1). */
public final class FileExistsPredicate implements Predicate {
    public final byte kind;

    public FileExistsPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        return ((File) obj).exists();
    }
}
