package unnamed;

import java.util.Set;

/** Finds the Java classes of a module (ClassDescriptorHolder.finder). */
public interface JavaClassFinder {
    /** The Java class of that id, or null when there is none. */
    JavaClassWrapper findClass(ClassRef classId);

    /** The Java class the request names (a nested class also names its outer class), or null. */
    JavaClassWrapper findClass(ClassFileRequest request);

    /** The simple names of the classes of the package, or null when the finder cannot list them. */
    Set knownClassNamesInPackage(QualifiedName packageFqName);
}
