/*
 * Presents a type alias descriptor through the MethodDescriptor interface. Parameters come from
 * the alias's typeParameters, supertypes from its underlying type's constructor, and the alias
 * itself serves as the visibility value.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasTypeConstructor implements MethodDescriptor {
    public final TypeAliasDescriptorImpl typeAlias;

    public TypeAliasTypeConstructor(TypeAliasDescriptorImpl typeAliasDescriptorImpl) {
        this.typeAlias = typeAliasDescriptorImpl;
    }

    @Override
    public final List getParameters() {
        List list = this.typeAlias.typeParameters;
        // typeParameters must be assigned before the first call. Otherwise
        // throwUninitializedProperty reports typeConstructorParameters, and throw null keeps the
        // method from continuing.
        if (list == null) {
            ComposeParcelUtils.throwUninitializedProperty("typeConstructorParameters");
            throw null;
        }
        return list;
    }

    @Override
    public final BuiltInsHolder getDescriptor() {
        return Descriptors.resolveReturnType(this.typeAlias);
    }

    @Override
    public final Collection getSupertypes() {
        Collection supertypes = this.typeAlias.getUnderlyingType().getConstructor().getSupertypes();
        supertypes.getClass();
        return supertypes;
    }

    @Override
    public final NavigationContext getVisibility() {
        return this.typeAlias;
    }

    @Override
    public final boolean isVarargs() {
        // The answer is true for every alias.
        return true;
    }

    @Override
    public final String toString() {
        // An alias named Foo prints as "[typealias Foo]".
        return "[typealias " + this.typeAlias.getName().asString() + "]";
    }
}
