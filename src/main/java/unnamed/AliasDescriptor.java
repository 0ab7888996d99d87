package unnamed;

import java.util.List;

/** A type alias declaration: a classifier with type parameters that stands for another type. */
public interface AliasDescriptor extends ClassDescriptor2, NamedDeclaration, ClassifierWithTypeParameters {
    /** The declaration this one was copied from, or itself. */
    AliasDescriptor getOriginal2();

    AliasDescriptor substitute(TypeSubstitutorImpl substitutor);

    /** The type parameters written on the alias itself. */
    List getMembers();

    /** Whether the alias is inner: its underlying type uses type parameters of an outer declaration. */
    boolean isConstant();
}
