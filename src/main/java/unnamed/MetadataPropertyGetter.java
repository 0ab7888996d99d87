package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The getter of a property read from metadata (named Result where its users were decompiled;
 * renamed so it does not hide kotlin.Result from the Kotlin files of this package). The property
 * goes by three names in the subclasses: getKProperty/getClassifier as the reflected property,
 * getPropertyReference/getPropertyDescriptor (and getProperty) as the property itself; each
 * subclass overrides one name of each pair and the other hands on to it. The caller is worked out
 * on first use: the JVM getter the metadata names (bound to the property's receiver when it has
 * one), else the backing field.
 */
public abstract class MetadataPropertyGetter implements PropertyAccessor {
    private volatile InvocableMember caller;

    public ClassifierType getKProperty() {
        return getClassifier();
    }

    public ClassifierType getClassifier() {
        return getKProperty();
    }

    public PropertyDescriptorImpl getPropertyReference() {
        return getPropertyDescriptor();
    }

    public PropertyDescriptorImpl getPropertyDescriptor() {
        return getPropertyReference();
    }

    @Override
    public PropertyDescriptorImpl getProperty() {
        return getPropertyDescriptor();
    }

    /** Calls the getter with args (the receiver first, unless the property is bound). */
    public final Object call(Object... args) {
        try {
            return getCaller().call(args);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new ReflectionError("Cannot call the getter of " + getPropertyDescriptor() + ": " + e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new ReflectionError("The getter of " + getPropertyDescriptor() + " failed: " + cause);
        }
    }

    public final InvocableMember getCaller() {
        InvocableMember result = this.caller;
        if (result == null) {
            result = computeCaller(getPropertyDescriptor());
            this.caller = result;
        }
        return result;
    }

    private static InvocableMember computeCaller(PropertyDescriptorImpl property) {
        Object receiver = property.boundReceiver();
        boolean bound = receiver != NoReceiver.NO_RECEIVER;
        StringPair3 getter = SpanSource.propertyExtensions(property.proto).getterMethod;
        if (getter != null) {
            Method method = property.container.findMethod(getter.first, getter.second);
            if (method != null) {
                if (bound && !Modifier.isStatic(method.getModifiers())) {
                    return new ReflectiveMethodInvoker2(method, receiver);
                }
                return new MethodCaller(method);
            }
        }
        Field field = property.getField();
        if (field != null) {
            boolean isStatic = Modifier.isStatic(field.getModifiers());
            if (bound && !isStatic) {
                return new FieldInvoker(field, receiver);
            }
            return new FieldVarargsCaller(field, !isStatic, (byte) 0);
        }
        throw new ReflectionError("No accessors or field is found for property " + property);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataPropertyGetter && getPropertyDescriptor().equals(((MetadataPropertyGetter) other).getPropertyDescriptor());
    }

    @Override
    public int hashCode() {
        return getPropertyDescriptor().hashCode();
    }

    @Override
    public String toString() {
        return "getter of " + getPropertyDescriptor();
    }
}
