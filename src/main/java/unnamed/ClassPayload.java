package unnamed;

/**
 * The header a Kotlin class carries in its metadata annotation, as ClassKey4 keeps it beside the
 * class: kind tells what the class file holds (class, file facade, multifile class part...), and
 * a multifile class part names its facade class (internal name) in multifileClassName, and a
 * multifile class facade lists its parts (internal names) in partNames.
 */
public final class ClassPayload {
    public final Object kind;
    public final Object multifileClassName;
    public final String[] partNames;

    public ClassPayload(Object kind) {
        this(kind, null);
    }

    public ClassPayload(Object kind, Object multifileClassName) {
        this(kind, multifileClassName, null);
    }

    public ClassPayload(Object kind, Object multifileClassName, String[] partNames) {
        this.kind = kind;
        this.multifileClassName = multifileClassName;
        this.partNames = partNames;
    }
}
