package unnamed;

/** Reads a name as a qualified (dotted) name. */
public final class NameParsing {
    private NameParsing() {
    }

    public static QualifiedName parse(String name) {
        return new QualifiedName(name);
    }
}
