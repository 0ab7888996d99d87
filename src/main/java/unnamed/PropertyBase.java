package unnamed;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A property of the descriptor-based reflection layer: its container, name, JVM signature and the
 * receiver it is bound to (NoReceiver.NO_RECEIVER when it is bound to none). The descriptor is
 * given, or looked up in the container by name and signature on first use. Calls go through the
 * getter; a var's setter is kept by its subclass.
 */
public abstract class PropertyBase extends CallableDescriptorBase implements ClassifierType, Property2, AccessedProperty {
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object rawBoundReceiver;
    public final Supplier2 descriptorValue;
    public final Lazy javaField;

    public PropertyBase(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        this(container, name, signature, null, boundReceiver, CallableStorage.EMPTY);
    }

    public PropertyBase(DeclarationContainer container, FunctionDescriptor descriptor, CallableStorage storage) {
        this(container, descriptor.getName().asString(), PropertySignatures.mapProperty(descriptor).asString(), descriptor, NoReceiver.NO_RECEIVER, storage);
    }

    private PropertyBase(DeclarationContainer container, String name, String signature, FunctionDescriptor descriptor, Object boundReceiver, CallableStorage storage) {
        super(storage);
        container.getClass();
        name.getClass();
        signature.getClass();
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.rawBoundReceiver = boundReceiver;
        this.descriptorValue = CoreUtils.lazySoft(descriptor, () -> findDescriptor(this.container, this.name, this.signature));
        this.javaField = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::computeJavaField);
    }

    /** The getter; a var's subclass also keeps a setter. */
    public abstract PropertyGetter getCallable();

    /**
     * A local property ("<v#index>") is the container's local property of that index; any other is
     * the one property of its name in the container whose JVM signature matches.
     */
    private static FunctionDescriptor findDescriptor(DeclarationContainer container, String name, String signature) {
        RegexMatch local = DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matchWhole(signature);
        if (local != null) {
            Object found = container.getLocalProperty(Integer.parseInt(local.matcher.group(1)));
            if (found instanceof FunctionDescriptor) {
                return (FunctionDescriptor) found;
            }
            throw new ReflectionError("Local property #" + local.matcher.group(1) + " not found in " + container.getJClass());
        }
        FunctionDescriptor match = null;
        int count = 0;
        for (Object candidate : container.getProperties(Identifier.identifier(name))) {
            if (candidate instanceof FunctionDescriptor
                    && PropertySignatures.mapProperty((FunctionDescriptor) candidate).asString().equals(signature)) {
                match = (FunctionDescriptor) candidate;
                count++;
            }
        }
        if (count != 1) {
            throw new ReflectionError((count == 0 ? "Property '" : count + " properties '") + name + "' (JVM signature: " + signature + ") "
                    + (count == 0 ? "not resolved in " : "resolved in ") + container);
        }
        return match;
    }

    /**
     * The backing field named by the property's metadata (its own name when the metadata names
     * none), declared by the container's class; null when there is none.
     */
    private Field computeJavaField() {
        PropertyJvmSignature jvmSignature = PropertySignatures.mapProperty(getDescriptor());
        if (!(jvmSignature instanceof KotlinPropertyJvmSignature)) {
            return null;
        }
        KotlinPropertyJvmSignature kotlinSignature = (KotlinPropertyJvmSignature) jvmSignature;
        ParsedMessage proto = kotlinSignature.proto;
        if ((proto.bitField0 & 1) == 0) {
            return null;
        }
        Mode2 field = proto.first;
        String fieldName = (field.presenceBits & 1) != 0 ? kotlinSignature.strings.getString(field.firstValue) : this.name;
        try {
            return this.container.getJClass().getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public final FunctionDescriptor getDescriptor() {
        return (FunctionDescriptor) this.descriptorValue.invoke();
    }

    @Override
    public final FunctionDescriptor getDescriptor2() {
        return getDescriptor();
    }

    /**
     * Where a delegated property keeps its delegate: its backing field. A property that is not
     * delegated has none (null).
     */
    public final Field getValue() {
        FunctionDescriptor descriptor = getDescriptor();
        if (!(descriptor instanceof ConstructorDescriptorBase) || !((ConstructorDescriptorBase) descriptor).isHidden) {
            return null;
        }
        return getJavaField();
    }

    public final Field getJavaField() {
        return (Field) this.javaField.getValue();
    }

    @Override
    public final Field getField() {
        return getJavaField();
    }

    @Override
    public final String getSignature() {
        return this.signature;
    }

    @Override
    public final TypeInfo getTypeInfo() {
        return new TypeInfo(getDescriptor().getReturnType(), () -> getCaller().getReturnType());
    }

    @Override
    public final DeclarationContainer container() {
        return this.container;
    }

    @Override
    public final Object boundReceiver() {
        return this.rawBoundReceiver;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final InvocableMember getCaller() {
        return getCallable().getCaller();
    }

    @Override
    public final InvocableMember getDefaultCaller() {
        return getCallable().getDefaultCaller();
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /** Equal to a property of the same container, name, signature and bound receiver. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PropertyBase)) {
            return false;
        }
        PropertyBase property = (PropertyBase) other;
        return this.container.equals(property.container) && this.name.equals(property.name)
                && this.signature.equals(property.signature) && ObjectEquality.nullSafeEquals(this.rawBoundReceiver, property.rawBoundReceiver);
    }

    @Override
    public final int hashCode() {
        return (((this.container.hashCode() * 31) + this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ContentRenderer.renderAnnotations(sb, this);
        sb.append(this instanceof SettingsProvider ? "var " : "val ");
        ContentRenderer.renderModifiers(sb, this);
        ContentRenderer.renderName(getName(), sb);
        sb.append(": ");
        sb.append(ContentRenderer.renderType(getReturnType(), false));
        return sb.toString();
    }
}
