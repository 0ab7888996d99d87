package unnamed;

/**
 * The header a Kotlin class carries in its metadata annotation, as ClassKey4 keeps it beside the
 * class: kind tells what the class file holds (class, file facade, multifile class part...).
 */
public final class ClassPayload {
    public final Object kind;

    public ClassPayload(Object kind) {
        this.kind = kind;
    }
}
