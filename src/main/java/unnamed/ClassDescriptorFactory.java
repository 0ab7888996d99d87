package unnamed;

import java.util.Collection;

/**
 * Makes descriptors of classes that no metadata declares (CloneableClassProvider: kotlin.Cloneable).
 * The deserialization components hold them as their listeners: the class deserializer asks them
 * first, and a package scope lists and accepts their classes beside its own.
 */
public interface ClassDescriptorFactory {
    /** The class of that id, or null when this factory does not make it. */
    AbstractClassifier getClassDescriptor(ClassRef classId);

    /** Every class this factory makes in the package (empty when it makes none there). */
    Collection getClassNames(QualifiedName packageFqName);

    /** Whether this factory makes the class of that name in the package. */
    boolean isCloneableFor(QualifiedName packageFqName, Identifier name);
}
