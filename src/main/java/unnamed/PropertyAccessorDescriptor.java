/*
 * Shared base for the getter and setter of a reflected property, answering modality, visibility,
 * annotations and flags from the owning property descriptor. Where a source container exists,
 * answers read from it through Registry win over the descriptor's own. Subclasses supply
 * getDescriptor, and getSourceContainer may be overridden to read another flag holder. Infix,
 * operator and suspend are always false, and copying always fails because an accessor is copied
 * only through its property.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class PropertyAccessorDescriptor extends ExecutableBase implements Property2, Provider4, FunctionModifiers {
    @Override
    public final Modality getModality() {
        BooleanFlagDelegate sourceContainer = getSourceContainer();
        if (sourceContainer != null) {
            // A modality resolved from the source container takes precedence; a null result falls
            // through to the descriptor's modality.
            Modality classReference = (Modality) Registry.containerClasses.resolve(Registry.keys[45], sourceContainer);
            if (classReference != null) {
                return classReference;
            }
        }
        return getDescriptor().getModality();
    }

    @Override
    public final Object boundReceiver() {
        return getDescriptor().receiver;
    }

    @Override
    public final InvocableMember getDefaultCaller() {
        return null;
    }

    @Override
    public final List getAnnotations() {
        boolean isInterfaceMember = ErrorReporter2.isInterfaceMember(getDescriptor());
        List empty = EmptyList.INSTANCE;
        // Interface members report no annotations without consulting the caller.
        if (isInterfaceMember) {
            return empty;
        }
        Member member = getCaller().getMember();
        List list = null;
        Method method = null;
        // Only a Method member supplies annotations; any other member, or a null annotation array,
        // gives an empty list before conversion.
        if (member instanceof Method) {
            method = (Method) member;
        }
        if (method != null) {
            Annotation[] annotations = method.getAnnotations();
            if (annotations != null) {
                list = ArrayUtils.toList(annotations);
            }
        }
        return DeserializerUtil.convertAnnotations(list != null ? list : empty);
    }

    @Override
    public final List getTypeParameters() {
        return getDescriptor().getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        BooleanFlagDelegate sourceContainer = getSourceContainer();
        if (sourceContainer != null) {
            // The stored visibility is an Integer that must map to a Visibility; a missing value
            // or a failed mapping falls back to the descriptor.
            Integer protoVisibility = Registry.resolveVisibility(sourceContainer);
            if (protoVisibility != null) {
                Visibility visibility = Hashing.toVisibility(protoVisibility);
                if (visibility != null) {
                    return visibility;
                }
            }
        }
        return getDescriptor().getVisibility();
    }

    public PropertyAccessorDescriptor() {
        super(CallableStorage.EMPTY);
    }

    public BooleanFlagDelegate getSourceContainer() {
        // By default the flags come from the descriptor proto's setterFlag holder.
        return getDescriptor().proto.setterFlag;
    }

    @Override
    public final boolean isExternal() {
        BooleanFlagDelegate sourceContainer = getSourceContainer();
        // Without a source container both isExternal and isInline report false.
        return sourceContainer != null && Registry.externalFlags.contains(Registry.keys[47], sourceContainer);
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    @Override
    public final boolean isInline() {
        BooleanFlagDelegate sourceContainer = getSourceContainer();
        return sourceContainer != null && Registry.inlineFlags.contains(Registry.keys[48], sourceContainer);
    }

    @Override
    public final boolean isOperator() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final DeclarationContainer container() {
        return getDescriptor().container;
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer declarationContainer, CallableStorage callableStorage) {
        // The getClass calls throw NullPointerException for null arguments before the
        // IllegalStateException is reached.
        declarationContainer.getClass();
        callableStorage.getClass();
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    public abstract PropertyDescriptorImpl getDescriptor();

    /** The property this accessor belongs to. */
    @Override
    public ClassifierType build() {
        return getDescriptor();
    }
}
