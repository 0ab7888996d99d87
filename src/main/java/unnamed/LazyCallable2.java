/*
 * Wraps a callable that a supplied factory produces on first use, and forwards every
 * ClassifierType query, call, equality check, hash and string form to it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.full.IllegalCallableAccessException;

/**
 * Delegates every call to a lazily created callable.
 */
public abstract class LazyCallable2 implements ClassifierType {
    /**
     * In PUBLICATION mode, concurrent first accesses may each run the factory, but all callers see
     * the first value stored.
     */
    public final Lazy lazyCallable;

    @Override
    public final List getAnnotations() {
        return getCallable().getAnnotations();
    }

    /**
     * Runs the factory on first call; the cast fails if the factory produces anything other than a
     * ClassifierType.
     */
    public final ClassifierType getCallable() {
        return (ClassifierType) lazyCallable.getValue();
    }

    public LazyCallable2(Function0 function0) {
        this.lazyCallable = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, function0);
    }

    @Override
    public final Object call(Object... objArr) {
        // Passes a copy of the argument array, so the delegate cannot change the caller's array.
        return getCallable().call(Arrays.copyOf(objArr, objArr.length));
    }

    @Override
    public final Object callBy(Map map) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, IllegalCallableAccessException {
        return getCallable().callBy(map);
    }

    @Override
    public final List getParameters() {
        return getCallable().getParameters();
    }

    @Override
    public final ListHolder2 getReturnType() {
        return getCallable().getReturnType();
    }

    @Override
    public final List getTypeParameters() {
        return getCallable().getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        return getCallable().getVisibility();
    }

    @Override
    public final boolean isAbstract() {
        return getCallable().isAbstract();
    }

    @Override
    public final boolean isFinal() {
        return getCallable().isFinal();
    }

    @Override
    public final boolean isOpen() {
        return getCallable().isOpen();
    }

    @Override
    public final boolean isSuspend() {
        return getCallable().isSuspend();
    }

    /**
     * Compares the delegate, not this wrapper, against obj, using the delegate's own equality.
     */
    public final boolean equals(Object obj) {
        return ComposeParcelUtils.nullSafeEquals(getCallable(), obj);
    }

    /**
     * Hashes the delegate so that it matches equals.
     */
    public final int hashCode() {
        return getCallable().hashCode();
    }

    public final String toString() {
        return getCallable().toString();
    }
}
