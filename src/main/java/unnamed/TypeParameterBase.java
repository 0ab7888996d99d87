package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base of the type parameters read from class metadata: position, annotations, owner, the storage
 * its lazy parts are kept in, name, variance and reified flag. Its type constructor (no parameters;
 * its supertypes are the upper bounds) and its default type (a simple type over that constructor
 * whose members are those of the upper bounds) are made once, on first use. Subclasses give the
 * upper bounds.
 */
public abstract class TypeParameterBase implements TypeVariableDescriptor, TypeParameterDeclaration {
    public final int index;
    public final ReadContext declaredAnnotations;
    public final DeclarationDescriptor containingDeclaration;
    public final LockBasedStorageManager storageManager;
    public final Identifier name;
    public final VarianceKind variance;
    public final boolean reified;
    public final LazyValue typeConstructor;
    public final LazyValue defaultType;

    public TypeParameterBase(int index, ReadContext annotations, DeclarationDescriptor containingDeclaration,
                             LockBasedStorageManager storageManager, Identifier name, VarianceKind variance, boolean reified) {
        this.index = index;
        this.declaredAnnotations = annotations;
        this.containingDeclaration = containingDeclaration;
        this.storageManager = storageManager;
        this.name = name;
        this.variance = variance;
        this.reified = reified;
        this.typeConstructor = storageManager.createLazyValue(() -> new TypeConstructor(this));
        this.defaultType = storageManager.createLazyValue(new Callback7(this, name, (byte) 0));
    }

    /** A @NotNull argument of the constructor was null: 0 the storage, 1 the containing declaration. */
    public static void throwParameterNull(int index) {
        String parameter = index == 0 ? "storageManager" : "containingDeclaration";
        throw new IllegalArgumentException("Argument for @NotNull parameter '" + parameter + "' of TypeParameterBase.<init> must not be null");
    }

    @Override
    public abstract List getUpperBounds();

    /** The type constructor. */
    @Override
    public final MethodDescriptor getViewport() {
        return (MethodDescriptor) this.typeConstructor.invoke();
    }

    /** The default type: this parameter as a type. */
    @Override
    public final AnnotatedKotlinType getCamera() {
        return (AnnotatedKotlinType) this.defaultType.invoke();
    }

    /** The storage its lazy parts are kept in. */
    @Override
    public final LockBasedStorageManager getBound() {
        return this.storageManager;
    }

    @Override
    public ReadContext getAnnotations() {
        return this.declaredAnnotations;
    }

    @Override
    public final VarianceKind getVariance() {
        return this.variance;
    }

    @Override
    public final boolean isReified() {
        return this.reified;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    /** Declared by its owner, not captured from an outer declaration. */
    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final TypeVariableDescriptor copy() {
        return this;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final Identifier getName() {
        return this.name;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    /** Metadata carries no source element. */
    @Override
    public final ProtoDefaults getTable() {
        return ProtoDefaults.defaultInstance;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitTypeParameter(this, data);
    }

    @Override
    public String toString() {
        String variance = this.variance == VarianceKind.INVARIANT ? "" : this.variance + " ";
        return (this.reified ? "reified " : "") + variance + this.name;
    }

    /** The type constructor of a type parameter: no parameters, the upper bounds as supertypes. */
    public static final class TypeConstructor implements MethodDescriptor {
        public final TypeParameterBase parameter;

        public TypeConstructor(TypeParameterBase parameter) {
            this.parameter = parameter;
        }

        @Override
        public final List getParameters() {
            return Collections.emptyList();
        }

        @Override
        public final BuiltInsHolder getDescriptor() {
            return Descriptors.resolveReturnType(this.parameter);
        }

        @Override
        public final Collection getSupertypes() {
            return this.parameter.getUpperBounds();
        }

        @Override
        public final NavigationContext getVisibility() {
            return this.parameter;
        }

        /** A type parameter can be written down. */
        @Override
        public final boolean isVarargs() {
            return true;
        }

        @Override
        public final String toString() {
            return this.parameter.name.toString();
        }
    }
}
