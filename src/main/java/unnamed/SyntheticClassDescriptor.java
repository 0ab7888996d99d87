package unnamed;

import java.util.Collection;

/**
 * A class descriptor built in place rather than read from metadata (the synthetic class reflection
 * makes for a Java class it cannot otherwise describe). It has no type parameters to substitute,
 * so substitution gives the class itself.
 */
public final class SyntheticClassDescriptor extends ErrorClassBase {
    public final LockBasedStorageManager storageManager;

    public SyntheticClassDescriptor(DeclarationDescriptor containingDeclaration, Identifier name, ClassModifier modality, ClassKind2 kind, Collection supertypes, LockBasedStorageManager storageManager) {
        super(containingDeclaration, name, modality, kind, supertypes, ProtoDefaults.defaultInstance);
        storageManager.getClass();
        this.storageManager = storageManager;
    }

    @Override
    public final NavigationContext substituteClassifier(TypeSubstitutorImpl substitutor) {
        return this;
    }

    @Override
    public final DeclarationDescriptor substitute(TypeSubstitutorImpl substitutor) {
        return this;
    }
}
