package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Reflection view of a Java class that declares Kotlin callables: a class (TypeResolver) or a file
 * facade (FileFacadeClass). Subclasses give the properties and functions of a name and the local
 * delegated properties by index; this base finds the Java members behind them by name and JVM
 * signature.
 */
public abstract class DeclarationContainer implements ClassProvider {
    /**
     * The JVM signature of a local delegated property: "<v#" + its index in the container's
     * metadata + ">".
     */
    public static final CookiePattern LOCAL_PROPERTY_SIGNATURE = new CookiePattern("<v#(\\d+)>");

    public abstract Class getJClass();

    /** The Java class this container is the view of. */
    @Override
    public final Class targetClass() {
        return getJClass();
    }

    public abstract Collection getFunctions(Identifier name);

    public abstract Collection getProperties(Identifier name);

    /** The descriptor of the local delegated property at index, or null when there is none. */
    public abstract Object getLocalProperty(int index);

    /** The metadata of the local delegated property at index, or null when there is none. */
    public abstract FlagDescriptor getLocalPropertyMetadata(int index);

    /** The constructor descriptors; a file facade has none. */
    public abstract Collection getDescriptorSupertypes();

    /** The constructors in the metadata; a file facade has none. */
    public abstract Collection getDeclaredMembers();

    /**
     * The class whose methods implement the callables. That is the class itself, except for a
     * file facade part, whose methods live in the facade class.
     */
    public Class getFacadeClass() {
        return getJClass();
    }

    /**
     * The index of a local delegated property's signature, or -1 when the signature is not one.
     */
    private static int localPropertyIndex(String signature) {
        RegexMatch match = LOCAL_PROPERTY_SIGNATURE.matchWhole(signature);
        if (match == null) {
            return -1;
        }
        return Integer.parseInt(match.matcher.group(1));
    }

    /**
     * The metadata of the property with this name and JVM signature. A local delegated property is
     * found by the index in its signature; other properties by name among getProperties.
     */
    public final FlagDescriptor lookupFlags(String name, String signature) {
        int index = localPropertyIndex(signature);
        if (index >= 0) {
            FlagDescriptor local = getLocalPropertyMetadata(index);
            if (local == null) {
                throw new ReflectionError("Local property #" + index + " not found in " + getJClass());
            }
            return local;
        }
        ArrayList found = new ArrayList();
        for (Object candidate : getProperties(Identifier.identifier(name))) {
            if (candidate instanceof FlagDescriptor && ((FlagDescriptor) candidate).name.equals(name)) {
                found.add(candidate);
            }
        }
        if (found.isEmpty()) {
            throw new ReflectionError("Property '" + name + "' (JVM signature: " + signature + ") not resolved in " + this);
        }
        if (found.size() != 1) {
            throw new ReflectionError(found.size() + " properties '" + name + "' (JVM signature: " + signature + ") resolved in " + this + ": " + found);
        }
        return (FlagDescriptor) found.get(0);
    }

    /**
     * The local delegated property at index, as a callable bound to no receiver. It can be read and,
     * when it is a var, written.
     */
    public final CallableImpl resolveCallable(int index, String signature) {
        FlagDescriptor local = getLocalPropertyMetadata(index);
        if (local == null) {
            throw new ReflectionError("Local property #" + index + " not found in " + getJClass());
        }
        return new LazyCallbackProperty(this, signature, NoReceiver.NO_RECEIVER, local, CallableStorage.EMPTY);
    }

    /**
     * The field declared by the class under this name. A missing field throws
     * IllegalArgumentException.
     */
    public final Field findField(String name) {
        try {
            return getJClass().getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + name + "' is not found in " + getJClass(), e);
        }
    }

    /**
     * The method with this name and JVM descriptor (such as "(ILjava/lang/String;)V"), looked up in
     * getFacadeClass, its superclasses and interfaces. Methods of Object are also found through an
     * interface. Constructors ("<init>") and unknown methods give null.
     */
    public final Method findMethod(String name, String descriptor) {
        if (name.equals("<init>")) {
            return null;
        }
        Class[] parameterTypes = (Class[]) loadParameterTypes(descriptor).toArray(new Class[0]);
        Class returnType = parseType(descriptor, descriptor.indexOf(')') + 1, descriptor.length());
        Class owner = getFacadeClass();
        Method method = lookupMethod(owner, name, parameterTypes, returnType);
        if (method == null && owner.isInterface()) {
            method = lookupMethod(Object.class, name, parameterTypes, returnType);
        }
        return method;
    }

    private static Method lookupMethod(Class owner, String name, Class[] parameterTypes, Class returnType) {
        Method method = tryGetMethod(owner, name, parameterTypes, returnType);
        if (method != null) {
            return method;
        }
        Class superclass = owner.getSuperclass();
        if (superclass != null) {
            method = lookupMethod(superclass, name, parameterTypes, returnType);
            if (method != null) {
                return method;
            }
        }
        for (Class superInterface : owner.getInterfaces()) {
            method = lookupMethod(superInterface, name, parameterTypes, returnType);
            if (method != null) {
                return method;
            }
        }
        return null;
    }

    /**
     * The declared method with these parameter types and return type. getDeclaredMethod may pick a
     * bridge with another return type, so the declared methods are then searched.
     */
    private static Method tryGetMethod(Class owner, String name, Class[] parameterTypes, Class returnType) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            if (method.getReturnType() == returnType) {
                return method;
            }
        } catch (NoSuchMethodException e) {
            return null;
        }
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getReturnType() == returnType && Arrays.equals(method.getParameterTypes(), parameterTypes)) {
                return method;
            }
        }
        return null;
    }

    /** The parameter classes of a JVM method descriptor, in order. */
    private List loadParameterTypes(String descriptor) {
        ArrayList result = new ArrayList();
        int begin = 1;
        while (descriptor.charAt(begin) != ')') {
            int end = begin;
            while (descriptor.charAt(end) == '[') {
                end++;
            }
            char prefix = descriptor.charAt(end);
            if ("VZCBSIFJD".indexOf(prefix) >= 0) {
                end++;
            } else if (prefix == 'L') {
                end = descriptor.indexOf(';', begin) + 1;
            } else {
                throw new ReflectionError("Unknown type prefix in the method signature: " + descriptor);
            }
            result.add(parseType(descriptor, begin, end));
            begin = end;
        }
        return result;
    }

    /** The class named by the JVM type descriptor between begin and end, loaded by jClass's loader. */
    private Class parseType(String descriptor, int begin, int end) {
        switch (descriptor.charAt(begin)) {
            case 'L':
                String className = descriptor.substring(begin + 1, end - 1).replace('/', '.');
                ClassLoader loader = getJClass().getClassLoader();
                try {
                    return Class.forName(className, false, loader != null ? loader : ClassLoader.getSystemClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new ReflectionError("Class " + className + " of the method signature " + descriptor + " is not found");
                }
            case '[':
                return java.lang.reflect.Array.newInstance(parseType(descriptor, begin + 1, end), 0).getClass();
            case 'V':
                return void.class;
            case 'Z':
                return boolean.class;
            case 'C':
                return char.class;
            case 'B':
                return byte.class;
            case 'S':
                return short.class;
            case 'I':
                return int.class;
            case 'F':
                return float.class;
            case 'J':
                return long.class;
            case 'D':
                return double.class;
            default:
                throw new ReflectionError("Unknown type prefix in the method signature: " + descriptor);
        }
    }
}
