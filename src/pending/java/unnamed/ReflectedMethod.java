/*
 * Wraps a java.lang.reflect.Method kept in the inherited extends_ field. Name, varargs flag,
 * parameter types and signature are read from that Method on each call. Type parameters, return
 * type and the value behind this_() are built by ReflectedValue on first use and cached in Lazy
 * fields. throw_ rebuilds the wrapper over the same Method with a new owner and attributes.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectedMethod extends kq3 {
    public final Lazy typeParametersLazy;
    public final Lazy returnTypeLazy;
    public final Lazy annotationsLazy;

    /**
     * The cast succeeds only while extends_ holds a Method, as the constructor's method argument
     * is passed to the superclass.
     */
    public final Method getJavaMethod() {
        return (Method) this.extends_;
    }

    @Override
    public final boolean package_() {
        return this.getJavaMethod().isVarArgs();
    }

    @Override
    public final String getName() {
        return this.extends_.getName();
    }

    @Override
    public final Type[] import_() {
        // Generic types keep type arguments, such as List<String>, unlike throws_(), which returns
        // erased classes.
        return this.getJavaMethod().getGenericParameterTypes();
    }

    @Override
    public final ListHolder2 getReturnType() {
        // The first call runs the selector-1 ReflectedValue; later calls reuse its cached result.
        return (ListHolder2) this.returnTypeLazy.getValue();
    }

    @Override
    public final String getSignature() {
        return BooleanBytes.toSignature(this.getJavaMethod());
    }

    @Override
    public final Class[] throws_() {
        return this.getJavaMethod().getParameterTypes();
    }

    @Override
    public final TypeVariable[] public_() {
        return (TypeVariable[]) this.typeParametersLazy.getValue();
    }

    @Override
    public final InvocableMember this_() {
        return (InvocableMember) this.annotationsLazy.getValue();
    }

    @Override
    public final InvocableMember final_() {
        // Always null for this member kind.
        return null;
    }

    @Override
    public final ClassifierDescriptorInfo throw_(DeclarationContainer newOwner, CallableStorage newTextAttributes) {
        // The copy takes the new owner and attributes but keeps no bound receiver.
        return new ReflectedMethod(newOwner, this.getJavaMethod(), NoReceiver.NO_RECEIVER, newTextAttributes);
    }

    public ReflectedMethod(DeclarationContainer container, Method method, Object boundReceiver, CallableStorage textAttributes) {
        super(container, method, boundReceiver, textAttributes);
        // Selector bytes 0, 1 and 2 pick which value each ReflectedValue computes.
        ReflectedValue typeParameters = new ReflectedValue(this, (byte) 0);
        // With PUBLICATION an initializer may run more than once under contention. The first
        // stored value is the one kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Nothing is computed here; each ReflectedValue runs only on its first getValue(), after
        // construction has finished.
        this.typeParametersLazy = LazyKt.lazy(mode, typeParameters);
        this.returnTypeLazy = LazyKt.lazy(mode, new ReflectedValue(this, (byte) 1));
        this.annotationsLazy = LazyKt.lazy(mode, new ReflectedValue(this, (byte) 2));
    }
}
