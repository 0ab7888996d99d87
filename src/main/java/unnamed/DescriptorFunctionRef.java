package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A function of the descriptor-based reflection layer (TypeResolver's member lists): its container,
 * name, JVM signature (name followed by the method descriptor) and the receiver it is bound to
 * (NoReceiver.NO_RECEIVER when it is bound to none). The descriptor is given, or looked up in the
 * container by name and signature on first use; the Java method behind it is found on first call.
 */
public final class DescriptorFunctionRef extends CallableDescriptorBase implements ClassifierType, Property2, FunctionModifiers {
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object rawBoundReceiver;
    public final Supplier2 descriptorValue;
    public final Lazy caller;
    public final Lazy defaultCaller;

    public DescriptorFunctionRef(DeclarationContainer container, FunctionSymbol descriptor) {
        this(container, descriptor.getName().asString(), signatureOf(descriptor), descriptor, NoReceiver.NO_RECEIVER, CallableStorage.EMPTY);
    }

    private DescriptorFunctionRef(DeclarationContainer container, String name, String signature, FunctionSymbol descriptor, Object boundReceiver, CallableStorage storage) {
        super(storage);
        container.getClass();
        name.getClass();
        signature.getClass();
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.rawBoundReceiver = boundReceiver;
        this.descriptorValue = CoreUtils.lazySoft(descriptor, () -> findDescriptor(this.container, this.name, this.signature));
        this.caller = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::computeCaller);
        this.defaultCaller = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, this::computeDefaultCaller);
    }

    /**
     * The JVM signature of a function read from metadata: its JVM name and method descriptor, as the
     * metadata gives them or as worked out from its parameter and return types. Functions of any
     * other origin are not supported.
     */
    private static String signatureOf(FunctionSymbol descriptor) {
        if (descriptor instanceof DeserializedCallable) {
            DeserializedCallable deserialized = (DeserializedCallable) descriptor;
            CompositeKey signature = ProtoDeserializer.mapFunctionSignature(deserialized.descriptor, deserialized.nameResolver, deserialized.typeTable);
            if (signature != null) {
                return signature.first + signature.second;
            }
        }
        throw new ReflectionError("Unsupported function: " + descriptor + " (its JVM signature is not in its metadata)");
    }

    /** The one function of its name in the container whose JVM signature matches. */
    private static FunctionSymbol findDescriptor(DeclarationContainer container, String name, String signature) {
        FunctionSymbol match = null;
        int count = 0;
        for (Object candidate : container.getFunctions(Identifier.identifier(name))) {
            if (candidate instanceof FunctionSymbol && signatureOf((FunctionSymbol) candidate).equals(signature)) {
                match = (FunctionSymbol) candidate;
                count++;
            }
        }
        if (count != 1) {
            throw new ReflectionError((count == 0 ? "Function '" : count + " functions '") + name + "' (JVM signature: " + signature + ") "
                    + (count == 0 ? "not resolved in " : "resolved in ") + container);
        }
        return match;
    }

    /** The method named by the signature, called on the bound receiver when there is one. */
    private InvocableMember computeCaller() {
        int paren = this.signature.indexOf('(');
        Method method = this.container.findMethod(this.signature.substring(0, paren), this.signature.substring(paren));
        if (method == null) {
            throw new ReflectionError("Method '" + this.signature + "' not found in " + this.container);
        }
        if (this.rawBoundReceiver != NoReceiver.NO_RECEIVER && !Modifier.isStatic(method.getModifiers())) {
            return new ReflectiveMethodInvoker2(method, this.rawBoundReceiver);
        }
        return new MethodCaller(method);
    }

    /**
     * The static "name$default" method that fills in absent optional arguments: it takes the
     * receiver (for a member), the arguments, one int mask per 32 parameters and a marker. Null
     * when the function has no optional parameter.
     */
    private InvocableMember computeDefaultCaller() {
        int paren = this.signature.indexOf('(');
        String defaultName = this.signature.substring(0, paren) + "$default";
        Method original = this.container.findMethod(this.signature.substring(0, paren), this.signature.substring(paren));
        for (Class owner = this.container.getFacadeClass(); owner != null; owner = owner.getSuperclass()) {
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(defaultName) && Modifier.isStatic(method.getModifiers()) && takesParametersOf(method, original)) {
                    return new MethodCaller(method);
                }
            }
        }
        return null;
    }

    /** Whether the default method takes the receiver (for a member), the original's parameters, int masks and a marker. */
    private static boolean takesParametersOf(Method defaultMethod, Method original) {
        if (original == null) {
            return true;
        }
        Class[] params = original.getParameterTypes();
        Class[] defaults = defaultMethod.getParameterTypes();
        int offset = Modifier.isStatic(original.getModifiers()) ? 0 : 1;
        if (defaults.length < offset + params.length + 2 || defaults[defaults.length - 1] != Object.class) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (defaults[offset + i] != params[i]) {
                return false;
            }
        }
        for (int i = offset + params.length; i < defaults.length - 1; i++) {
            if (defaults[i] != int.class) {
                return false;
            }
        }
        return true;
    }

    public final FunctionSymbol getDescriptor() {
        return (FunctionSymbol) this.descriptorValue.invoke();
    }

    @Override
    public final FunctionSymbol getDescriptor2() {
        return getDescriptor();
    }

    @Override
    public final TypeInfo getTypeInfo() {
        return new TypeInfo((Element2) getDescriptor().getReturnType(), () -> getCaller().getReturnType());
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
        return (InvocableMember) this.caller.getValue();
    }

    @Override
    public final InvocableMember getDefaultCaller() {
        return (InvocableMember) this.defaultCaller.getValue();
    }

    @Override
    public final TypeLike copyWith(DeclarationContainer container, CallableStorage storage) {
        return new DescriptorFunctionRef(container, this.name, this.signature, getDescriptor(), this.rawBoundReceiver, storage);
    }

    @Override
    public final boolean isSuspend() {
        return getDescriptor().isSuspend();
    }

    @Override
    public final boolean isExternal() {
        return getDescriptor().isExternal();
    }

    @Override
    public final boolean isInfix() {
        return getDescriptor().isInfix();
    }

    @Override
    public final boolean isInline() {
        return getDescriptor().isInline();
    }

    @Override
    public final boolean isOperator() {
        return getDescriptor().isOperator();
    }

    /** Equal to a function of the same container, name, signature and bound receiver. */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DescriptorFunctionRef)) {
            return false;
        }
        DescriptorFunctionRef function = (DescriptorFunctionRef) other;
        return this.container.equals(function.container) && this.name.equals(function.name)
                && this.signature.equals(function.signature) && ObjectEquality.nullSafeEquals(this.rawBoundReceiver, function.rawBoundReceiver);
    }

    @Override
    public final int hashCode() {
        return (((this.container.hashCode() * 31) + this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ContentRenderer.renderAnnotations(sb, this);
        ContentRenderer.renderModifiers(sb, this);
        sb.append("fun ");
        ContentRenderer.renderName(getName(), sb);
        sb.append(": ");
        sb.append(ContentRenderer.renderType(getReturnType(), false));
        return sb.toString();
    }
}
