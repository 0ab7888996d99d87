/*
 * Reflection view of one callable parameter whose descriptor is resolved lazily from the function
 * given to the constructor. Most queries fetch that descriptor, treat it as an IndexedParameter
 * when it is one, and fall back to false or null when it is not. getType wraps the descriptor's
 * type. For kinds other than the first mapped case, it substitutes that type against an override
 * found in the callable's storage.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/** Reflection view of a single parameter of a callable. */
public final class ReflectParameter extends AbstractParameter implements ValueParameter {
    /**
     * Property references for the descriptor and annotations accessors, in that order.
     */
    public static final ClassifierType[] PROPERTIES = {new PropertyReference2(ReflectParameter.class, "descriptor",
            "getDescriptor()Lorg/jetbrains/kotlin/descriptors/ParameterDescriptor;", 0),
            new PropertyReference2(ReflectParameter.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
    public final CallableDescriptorBase descriptor;
    public final int index;
    public final DeclarationDescriptor2 kind;
    public final Supplier2 valueLazy;

    public ReflectParameter(CallableDescriptorBase callableDescriptorBase, int index, DeclarationDescriptor2 kind, Function0 function0) {
        this.descriptor = callableDescriptorBase;
        this.index = index;
        this.kind = kind;
        // getDescriptor reads the descriptor through this supplier on every call.
        this.valueLazy = CoreUtils.lazySoft(null, function0);
        CoreUtils.lazySoft(null, new JavaTypeResolver(this, (byte) 0));
    }

    @Override
    public final boolean declaresDefaultValue() {
        ParameterSpec parameter = getDescriptor();
        IndexedParameter impl;
        if (parameter instanceof IndexedParameter) {
            impl = (IndexedParameter) parameter;
        } else {
            impl = null;
        }
        if (impl != null) {
            return Descriptors.hasDefaultValue(impl);
        }
        return false;
    }

    @Override
    public final String getName() {
        ParameterSpec parameter = getDescriptor();
        IndexedParameter impl;
        if (parameter instanceof IndexedParameter) {
            impl = (IndexedParameter) parameter;
        } else {
            impl = null;
        }
        // Returns null when the descriptor is not an IndexedParameter, when its containing
        // declaration has synthesized parameter names, or when the name is special.
        if (impl != null && !impl.getContainingDeclaration().hasSynthesizedParameterNames()) {
            Identifier name = impl.getName();
            if (!name.special) {
                return name.asString();
            }
        }
        return null;
    }

    @Override
    public final CallableDescriptorBase getCallable() {
        return descriptor;
    }

    @Override
    public final boolean isVarargs() {
        ParameterSpec parameter = getDescriptor();
        IndexedParameter impl;
        if (parameter instanceof IndexedParameter) {
            impl = (IndexedParameter) parameter;
        } else {
            impl = null;
        }
        return impl != null && impl.isVararg();
    }

    @Override
    public final ListHolder2 getType() {
        JavaTypeResolver resolver = new JavaTypeResolver(this, (byte) 1);
        TypeInfo type = new TypeInfo(Objects.requireNonNull(getDescriptor().getType()), resolver, false);
        // Kinds mapped to case 1 use the declared type directly. Every other kind looks up the
        // override by the callable's name and type parameters and substitutes the declared type
        // into it.
        switch (ReflectParameterKindMappings.$SwitchMap$unnamed$DeclarationDescriptor2[this.kind.ordinal()]) {
            case 1:
                return type;
            default:
                CallableDescriptorBase descriptor = this.descriptor;
                CallableStorage storage = descriptor.storage;
                List typeParameters = descriptor.getTypeParameters();
                ListHolder2 correctType = TypeSubstitutor.substituteInvariant(storage.findOverride(descriptor.getName(), typeParameters), type).type;
                // A missing substituted type is reported by the callable's name and ends in an
                // exception.
                if (correctType == null) {
                    ErrorUtils.reportMissingType(descriptor.getName());
                    throw null;
                }
                return correctType;
        }
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final boolean hasSourceDefault() {
        ParameterSpec parameter = getDescriptor();
        // True only for an IndexedParameter whose returnType field is set.
        return parameter instanceof IndexedParameter && ((IndexedParameter) parameter).returnType != null;
    }

    @Override
    public final DeclarationDescriptor2 getKind() {
        return this.kind;
    }

    public final ParameterSpec getDescriptor() {
        // The cast throws ClassCastException if the supplier yields something other than a
        // ParameterSpec.
        Object value = this.valueLazy.invoke();
        return (ParameterSpec) value;
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }
}
