package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Calls a reflected method or reads a reflected field with an argument array. When the member
 * needs an instance, the declaring class is the first parameter and args[0] the receiver. kind
 * picks how a plain (not subclassed) caller passes the arguments: 0 an instance method, 1 a
 * static method of an object (args[0], the object, is checked and dropped), 2 a static method,
 * 3 a Java method (instance or static by its modifiers), 4 a field getter.
 *
 * mask follows the default-argument convention of the callers: bit 2 leaves requiresInstance to
 * the method's modifiers, bit 4 takes the parameter types from the method.
 */
public class MethodCaller implements InvocableMember {
    public final byte kind;
    public final Object field;
    public final boolean requiresInstance;
    public final Type returnType;
    public final Type[] valueParameterTypes;
    public final List<Type> parameterTypes;

    public MethodCaller(byte kind, int mask, Method method, boolean requiresInstance) {
        this(kind, method, (mask & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance, method.getGenericParameterTypes());
    }

    protected MethodCaller(Method method, boolean requiresInstance, int mask) {
        this((byte) 3, method, (mask & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : requiresInstance, method.getGenericParameterTypes());
    }

    protected MethodCaller(Method method, boolean requiresInstance, Type[] valueParameterTypes) {
        this((byte) 3, method, requiresInstance, valueParameterTypes);
    }

    public MethodCaller(Method method) {
        this((byte) 3, method, !Modifier.isStatic(method.getModifiers()), method.getGenericParameterTypes());
    }

    protected MethodCaller(Field field, boolean requiresInstance) {
        this.kind = (byte) 4;
        this.field = field;
        this.requiresInstance = requiresInstance;
        this.returnType = field.getGenericType();
        this.valueParameterTypes = new Type[0];
        this.parameterTypes = buildParameterTypes(field.getDeclaringClass(), requiresInstance, this.valueParameterTypes);
    }

    private MethodCaller(byte kind, Method method, boolean requiresInstance, Type[] valueParameterTypes) {
        this.kind = kind;
        this.field = method;
        this.requiresInstance = requiresInstance;
        this.returnType = method.getGenericReturnType();
        this.valueParameterTypes = valueParameterTypes;
        this.parameterTypes = buildParameterTypes(method.getDeclaringClass(), requiresInstance, valueParameterTypes);
    }

    private static List<Type> buildParameterTypes(Class<?> instanceClass, boolean requiresInstance, Type[] valueParameterTypes) {
        ArrayList<Type> types = new ArrayList<>(valueParameterTypes.length + 1);
        if (requiresInstance) {
            types.add(instanceClass);
        }
        types.addAll(Arrays.asList(valueParameterTypes));
        return types;
    }

    /** Throws when the number of arguments is not the number of parameters. */
    public final void checkArgumentCount(int count) {
        int arity = this.parameterTypes.size();
        if (arity != count) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + count + " were provided.");
        }
    }

    public final void checkArgCount(int count) {
        checkArgumentCount(count);
    }

    /** Checks the arguments before a call; a subclass may add checks of its own. */
    public void checkArguments(Object[] args) {
        checkArgumentCount(args.length);
    }

    /** Throws unless the argument is an instance of the member's declaring class (an object). */
    public final void checkObjectInstance(Object instance) {
        Class<?> declaring = ((Member) this.field).getDeclaringClass();
        if (instance == null || !declaring.isInstance(instance)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    /** A void method answers Unit. */
    public final Object invokeMethod(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Method method = (Method) this.field;
        Object result = method.invoke(receiver, Arrays.copyOf(args, args.length));
        return method.getReturnType() == Void.TYPE ? Unit.INSTANCE : result;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        checkArguments(args);
        switch (this.kind) {
            case 0:
                return invokeMethod(args[0], Arrays.copyOfRange(args, 1, args.length));
            case 1: {
                Object instance = args.length > 0 ? args[0] : null;
                Class<?> declaring = ((Method) this.field).getDeclaringClass();
                if (instance == null || !declaring.isInstance(instance)) {
                    throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
                }
                return invokeMethod(null, Arrays.copyOfRange(args, 1, args.length));
            }
            case 2:
                return invokeMethod(null, args);
            case 4:
                return ((Field) this.field).get(this.requiresInstance ? args[0] : null);
            default:
                return this.requiresInstance
                        ? invokeMethod(args[0], Arrays.copyOfRange(args, 1, args.length))
                        : invokeMethod(null, args);
        }
    }

    @Override
    public final List getParameters() {
        return this.parameterTypes;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    @Override
    public final Member getMember() {
        return (Member) this.field;
    }

    @Override
    public boolean isVarArgs() {
        return this.field instanceof Method && ((Method) this.field).isVarArgs();
    }
}
