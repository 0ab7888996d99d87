package unnamed;

import kotlin.Metadata;

/**
 * Reads the Kotlin metadata header of a loaded class into a ClassKey4: what the class file holds
 * (HeaderKind by the header's kind id), the facade a multifile class part belongs to, and the
 * part names a multifile facade lists.
 */
public final class ReflectClassFactory {
    private ReflectClassFactory() {
    }

    /** The key for klass, or null when klass carries no Kotlin metadata (a Java class). */
    public static ClassKey4 create(Class klass) {
        Metadata metadata = (Metadata) klass.getAnnotation(Metadata.class);
        if (metadata == null) {
            return null;
        }
        HeaderKind[] kinds = HeaderKind.values();
        int id = metadata.k();
        HeaderKind kind = id >= 0 && id < kinds.length ? kinds[id] : HeaderKind.UNKNOWN;
        String facadeName = null;
        String[] partNames = null;
        if (kind == HeaderKind.MULTIFILE_CLASS_PART) {
            // A part names its facade class (internal name) in the extra string.
            facadeName = metadata.xs();
        } else if (kind == HeaderKind.MULTIFILE_CLASS) {
            // A facade lists the internal names of its parts as its data.
            partNames = metadata.d1();
        }
        return new ClassKey4(klass, new ClassPayload(kind, facadeName, partNames));
    }
}
