package unnamed;

import java.lang.reflect.Array;

/**
 * Java classes for the class ids and array types of the reflected model.
 */
public abstract class JvmMappings {
    /** kotlin.jvm.JvmStatic, whose members get a static method or field on the JVM. */
    public static final QualifiedName JVM_STATIC_NAME = new QualifiedName("kotlin.jvm.JvmStatic");

    /**
     * The Java class of a Kotlin class id, loaded through classLoader: a Kotlin class with a Java
     * counterpart gives that (kotlin.collections.MutableList: java.util.List), the built-in array
     * classes their Java arrays. arrayDimensions wraps the class in that many array levels. A class
     * the loader cannot find gives null.
     */
    public static Class loadClass(ClassLoader classLoader, ClassRef kotlinClassId, int arrayDimensions) {
        ClassRef javaClassId = MetricRegistry.mapToJava(kotlinClassId.getFqName().name);
        if (javaClassId == null) {
            javaClassId = kotlinClassId;
        }
        String packageName = javaClassId.packageFqName.name.asString();
        String className = javaClassId.relativeName.name.asString();
        if (packageName.equals("kotlin")) {
            Class builtInArray = builtInArrayClass(className);
            if (builtInArray != null) {
                for (int i = 0; i < arrayDimensions; i++) {
                    builtInArray = arrayClassOf(builtInArray);
                }
                return builtInArray;
            }
        }
        StringBuilder name = new StringBuilder();
        if (arrayDimensions > 0) {
            for (int i = 0; i < arrayDimensions; i++) {
                name.append('[');
            }
            name.append('L');
        }
        if (!packageName.isEmpty()) {
            name.append(packageName).append('.');
        }
        // Nested classes are separated by '$' on the JVM.
        name.append(className.replace('.', '$'));
        if (arrayDimensions > 0) {
            name.append(';');
        }
        try {
            return Class.forName(name.toString(), false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Class builtInArrayClass(String className) {
        switch (className) {
            case "Array":
                return Object[].class;
            case "BooleanArray":
                return boolean[].class;
            case "CharArray":
                return char[].class;
            case "ByteArray":
                return byte[].class;
            case "ShortArray":
                return short[].class;
            case "IntArray":
                return int[].class;
            case "FloatArray":
                return float[].class;
            case "LongArray":
                return long[].class;
            case "DoubleArray":
                return double[].class;
            default:
                return null;
        }
    }

    /** The array class whose component is componentClass: String gives String[]. */
    /**
     * The Java class of a class declaration, loaded by its class id with the loader of the
     * declaration's own class; null for a class without an id (a local one) or that cannot be found.
     */
    public static Class toJavaClass(AbstractClassifier descriptor) {
        ClassRef classId = Descriptors.findOwnerPath(descriptor);
        if (classId == null) {
            return null;
        }
        ClassLoader classLoader = descriptor.getClass().getClassLoader();
        if (classLoader == null) {
            classLoader = ClassLoader.getSystemClassLoader();
        }
        return loadClass(classLoader, classId, 0);
    }

    public static Class arrayClassOf(Class componentClass) {
        return Array.newInstance(componentClass, 0).getClass();
    }
}
