package unnamed;

/** A Java class as read by reflection: its name, qualified name and outer class. */
public interface JavaClassRef {
    Identifier name();

    /** The qualified name, or null for a local or anonymous class. */
    QualifiedName fqName();

    /** The enclosing class of a nested class, or null for a top-level class. */
    JavaClassRef outerClass();
}
