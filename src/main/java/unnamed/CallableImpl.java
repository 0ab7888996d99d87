package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import kotlin.reflect.full.IllegalCallableAccessException;

/**
 * Base of the reflected callables (functions, properties, accessors, Java members). A callable
 * belongs to a container, may be bound to a receiver, and is invoked through its caller; callBy
 * fills in absent optional arguments through the default caller.
 */
public abstract class CallableImpl implements TypeLike {
    /** What the callable was made with: overrides, modality and the like. */
    public final CallableStorage storage;

    public CallableImpl(CallableStorage storage) {
        storage.getClass();
        this.storage = storage;
    }

    @Override
    public abstract DeclarationContainer container();

    /** The bound receiver, or NoReceiver.NO_RECEIVER when the callable is bound to none. */
    @Override
    public abstract Object boundReceiver();

    @Override
    public abstract TypeLike copyWith(DeclarationContainer container, CallableStorage storage);

    @Override
    public final CallableStorage storage() {
        return this.storage;
    }

    /** Invokes the Java member behind the callable. */
    public abstract InvocableMember getCaller();

    /** Invokes the synthetic member that fills in default arguments, or null when there is none. */
    public abstract InvocableMember getDefaultCaller();

    public abstract Modality getModality();

    public abstract List getContextReceivers();

    // ClassifierDescriptorInfo's names for the members above.
    @Override
    public Modality getClassDescriptor() {
        return getModality();
    }

    @Override
    public Object getDefaultType() {
        return boundReceiver();
    }

    @Override
    public InvocableMember getSupertype() {
        return getDefaultCaller();
    }

    @Override
    public List getArguments() {
        return getContextReceivers();
    }

    @Override
    public DeclarationContainer getReturnDescriptor() {
        return container();
    }

    @Override
    public InvocableMember getDispatchReceiver() {
        return getCaller();
    }

    @Override
    public ClassifierDescriptorInfo substitute(DeclarationContainer owner, CallableStorage context) {
        return copyWith(owner, context);
    }

    /** Whether the callable is private; subclasses that know better answer for themselves. */
    public boolean isPrivate() {
        return getVisibility() == Visibility.PRIVATE;
    }

    @Override
    public final boolean isFinal() {
        return getModality() == Modality.FINAL;
    }

    @Override
    public final boolean isOpen() {
        return getModality() == Modality.OPEN;
    }

    @Override
    public final boolean isAbstract() {
        return getModality() == Modality.ABSTRACT;
    }

    @Override
    public final Object call(Object... args) {
        return callWith(getCaller(), args);
    }

    /**
     * Calls with the arguments of the given parameters. An annotation constructor takes its
     * arguments by name only; any other callable goes through callDefaultMethod.
     */
    @Override
    public final Object callBy(Map args) {
        if (CoreUtils.isAnnotationConstructor(this)) {
            return callAnnotationConstructor(args);
        }
        return callDefaultMethod(args);
    }

    /**
     * Calls the member directly when every parameter has an argument. Otherwise the default caller
     * gets the arguments, a bit mask of the absent optional parameters (bit i of int i / 32 for
     * parameter i), and a null marker; an absent primitive argument is passed as its zero value.
     */
    private Object callDefaultMethod(Map args) {
        List parameters = getParameters();
        int suspendSlot = isSuspend() ? 1 : 0;
        if (parameters.isEmpty()) {
            return callWith(getCaller(), new Object[suspendSlot]);
        }
        int parameterSize = parameters.size() + suspendSlot;
        int maskSize = (parameters.size() + Integer.SIZE - 1) / Integer.SIZE;
        Object[] arguments = new Object[parameterSize + maskSize + 1];
        int[] masks = new int[maskSize];
        boolean anyOptional = false;
        for (int i = 0; i < parameters.size(); i++) {
            Object parameter = parameters.get(i);
            if (args.containsKey(parameter)) {
                arguments[i] = args.get(parameter);
            } else if (isOptional(parameter)) {
                masks[i / Integer.SIZE] |= 1 << (i % Integer.SIZE);
                anyOptional = true;
            } else if (!isVararg(parameter)) {
                throw new IllegalArgumentException("No argument provided for a required parameter: " + parameter);
            } else {
                List callerTypes = getCaller().getParameters();
                if (i < callerTypes.size()) {
                    arguments[i] = emptyArray((Type) callerTypes.get(i));
                }
            }
        }
        if (!anyOptional) {
            Object[] direct = new Object[parameterSize];
            System.arraycopy(arguments, 0, direct, 0, parameterSize);
            return callWith(getCaller(), direct);
        }
        InvocableMember defaultCaller = getDefaultCaller();
        if (defaultCaller == null) {
            throw new ReflectionError("This callable does not support a default call: " + this);
        }
        List types = defaultCaller.getParameters();
        for (int i = 0; i < parameters.size(); i++) {
            if ((masks[i / Integer.SIZE] & (1 << (i % Integer.SIZE))) != 0 && i < types.size()) {
                arguments[i] = zeroValue((Type) types.get(i));
            }
        }
        for (int m = 0; m < maskSize; m++) {
            arguments[parameterSize + m] = masks[m];
        }
        return callWith(defaultCaller, arguments);
    }

    /**
     * An annotation's arguments are all named: absent optional ones are left to the default
     * caller, and a null argument is refused.
     */
    private Object callAnnotationConstructor(Map args) {
        List parameters = getParameters();
        Object[] arguments = new Object[parameters.size()];
        for (int i = 0; i < parameters.size(); i++) {
            Object parameter = parameters.get(i);
            if (args.containsKey(parameter)) {
                Object value = args.get(parameter);
                if (value == null) {
                    throw new IllegalArgumentException("Annotation argument value cannot be null (" + parameter + ")");
                }
                arguments[i] = value;
            } else if (!isOptional(parameter) && !isVararg(parameter)) {
                throw new IllegalArgumentException("No argument provided for a required parameter: " + parameter);
            }
        }
        InvocableMember defaultCaller = getDefaultCaller();
        if (defaultCaller == null) {
            throw new ReflectionError("This callable does not support a default call: " + this);
        }
        return callWith(defaultCaller, arguments);
    }

    private static boolean isOptional(Object parameter) {
        return parameter instanceof ReflectParameter && ((ReflectParameter) parameter).declaresDefaultValue();
    }

    private static boolean isVararg(Object parameter) {
        return parameter instanceof ReflectParameter && ((ReflectParameter) parameter).isVarargs();
    }

    /** An empty array of the given array type, or null when the type is not an array class. */
    private static Object emptyArray(Type type) {
        if (type instanceof Class && ((Class<?>) type).isArray()) {
            return Array.newInstance(((Class<?>) type).getComponentType(), 0);
        }
        return null;
    }

    /** The value the JVM gives an unset variable of this type: zero, false, or null. */
    private static Object zeroValue(Type type) {
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        return null;
    }

    /**
     * An inaccessible member is reported as IllegalCallableAccessException; an exception thrown by
     * the member comes out as InvocationTargetException, unwrapped by nothing here.
     */
    private static Object callWith(InvocableMember caller, Object[] args) {
        try {
            return caller.call(args);
        } catch (IllegalAccessException e) {
            throw CallableImpl.<RuntimeException>rethrow(new IllegalCallableAccessException(e));
        } catch (InstantiationException | InvocationTargetException e) {
            throw CallableImpl.<RuntimeException>rethrow(e);
        }
    }

    /** Throws a checked exception without declaring it, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
