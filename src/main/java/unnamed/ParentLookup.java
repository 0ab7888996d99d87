package unnamed;

import kotlin.jvm.functions.Function1;

/** Steps from a declaration to the declaration that contains it (null at the top). */
public final class ParentLookup {
    private ParentLookup() {
    }

    public static final Function1 containingDeclarationOf = declaration -> {
        if (declaration instanceof ClassifierWithTypeParameters) {
            return ((ClassifierWithTypeParameters) declaration).containingDeclaration();
        }
        if (declaration instanceof DeclarationDescriptor) {
            return ((DeclarationDescriptor) declaration).getContainingDeclaration();
        }
        return null;
    };
}
