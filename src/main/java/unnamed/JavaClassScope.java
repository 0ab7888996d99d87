package unnamed;

/** Finds the class declaration of a Java class in a package. */
public interface JavaClassScope {
    /** Returns null when the package has no such class. */
    ClassNode findClass(Identifier name, JavaClassRef javaClass);
}
