package unnamed;

/** The kind of a qualified name in a name table: class, package or local name; number is the wire value. */
public enum NameKind {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int number;

    NameKind(int number) {
        this.number = number;
    }
}
