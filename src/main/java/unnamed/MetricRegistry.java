package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The map between Java classes and the Kotlin built-in classes they stand for (kotlin-reflect's
 * JavaToKotlinClassMap): java.lang.Object is kotlin.Any, java.util.List is kotlin.collections.List
 * (read-only) and MutableList, java.lang.Integer is kotlin.Int, kotlin.jvm.functions.Function2 is
 * kotlin.Function2, and so on. Kotlin names are keyed by their unchecked form.
 */
public final class MetricRegistry {
    /** The prefix of the numbered function classes (kotlin.Function0, kotlin.Function1...). */
    public static final String prefix = "kotlin.Function";
    private static final String K_FUNCTION_PREFIX = "kotlin.reflect.KFunction";
    private static final String SUSPEND_FUNCTION_PREFIX = "kotlin.coroutines.SuspendFunction";
    private static final String K_SUSPEND_FUNCTION_PREFIX = "kotlin.reflect.KSuspendFunction";
    /** Function types of this arity or more are all kotlin.jvm.functions.FunctionN on the JVM. */
    private static final int BIG_ARITY = 23;

    private static final ClassRef FUNCTION_N_CLASS_ID = topLevel("kotlin.jvm.functions.FunctionN");
    public static final QualifiedName FUNCTION_N_FQ_NAME = FUNCTION_N_CLASS_ID.getFqName();
    private static final ClassRef K_FUNCTION_CLASS_ID = topLevel("kotlin.reflect.KFunction");

    private static final HashMap javaToKotlin = new HashMap();
    private static final HashMap kotlinToJava = new HashMap();
    /** Mutable collection name (unchecked form) to its read-only counterpart. */
    public static final HashMap descriptors = new HashMap();
    /** Read-only collection name (unchecked form) to its mutable counterpart. */
    public static final HashMap readOnlyToMutable = new HashMap();

    /** The Java collection classes with a read-only and a mutable Kotlin class. */
    public static final List mutabilityMappings;

    static {
        ClassRef mapClass = topLevel("kotlin.collections.Map");
        ArrayList mappings = new ArrayList();
        mappings.add(mutabilityMapping(Iterable.class, topLevel("kotlin.collections.Iterable"), "kotlin.collections.MutableIterable"));
        mappings.add(mutabilityMapping(java.util.Iterator.class, topLevel("kotlin.collections.Iterator"), "kotlin.collections.MutableIterator"));
        mappings.add(mutabilityMapping(java.util.Collection.class, topLevel("kotlin.collections.Collection"), "kotlin.collections.MutableCollection"));
        mappings.add(mutabilityMapping(List.class, topLevel("kotlin.collections.List"), "kotlin.collections.MutableList"));
        mappings.add(mutabilityMapping(java.util.Set.class, topLevel("kotlin.collections.Set"), "kotlin.collections.MutableSet"));
        mappings.add(mutabilityMapping(java.util.ListIterator.class, topLevel("kotlin.collections.ListIterator"), "kotlin.collections.MutableListIterator"));
        mappings.add(mutabilityMapping(java.util.Map.class, mapClass, "kotlin.collections.MutableMap"));
        mappings.add(mutabilityMapping(java.util.Map.Entry.class, mapClass.withDeclaration(Identifier.identifier("Entry")), "kotlin.collections.MutableMap.MutableEntry"));
        mutabilityMappings = Collections.unmodifiableList(mappings);

        addTopLevel(Object.class, "kotlin.Any");
        addTopLevel(String.class, "kotlin.String");
        addTopLevel(CharSequence.class, "kotlin.CharSequence");
        addTopLevel(Throwable.class, "kotlin.Throwable");
        addTopLevel(Cloneable.class, "kotlin.Cloneable");
        addTopLevel(Number.class, "kotlin.Number");
        addTopLevel(Comparable.class, "kotlin.Comparable");
        addTopLevel(Enum.class, "kotlin.Enum");
        addTopLevel(java.lang.annotation.Annotation.class, "kotlin.Annotation");

        for (Object mapping : mappings) {
            addMapping((MutabilityEntry) mapping);
        }

        // The primitive wrappers stand for the primitive classes.
        add(classIdOf(Boolean.class), topLevel("kotlin.Boolean"));
        add(classIdOf(Character.class), topLevel("kotlin.Char"));
        add(classIdOf(Byte.class), topLevel("kotlin.Byte"));
        add(classIdOf(Short.class), topLevel("kotlin.Short"));
        add(classIdOf(Integer.class), topLevel("kotlin.Int"));
        add(classIdOf(Float.class), topLevel("kotlin.Float"));
        add(classIdOf(Long.class), topLevel("kotlin.Long"));
        add(classIdOf(Double.class), topLevel("kotlin.Double"));

        // The classes whose companion objects are intrinsic: Int.Companion is kotlin.jvm.internal.IntCompanionObject.
        String[] intrinsicCompanions = {"Char", "Byte", "Short", "Int", "Float", "Long", "Double", "String", "Boolean", "Enum"};
        for (String name : intrinsicCompanions) {
            add(topLevel("kotlin.jvm.internal." + name + "CompanionObject"), topLevel("kotlin." + name).withDeclaration(Identifier.identifier("Companion")));
        }

        for (int arity = 0; arity < BIG_ARITY; arity++) {
            add(topLevel("kotlin.jvm.functions.Function" + arity), topLevel(prefix + arity));
            addKotlinToJava(new QualifiedName(K_FUNCTION_PREFIX + arity), K_FUNCTION_CLASS_ID);
        }
        for (int arity = 0; arity < BIG_ARITY - 1; arity++) {
            addKotlinToJava(new QualifiedName(K_SUSPEND_FUNCTION_PREFIX + arity), K_FUNCTION_CLASS_ID);
        }

        addKotlinToJava(new QualifiedName("kotlin.Nothing"), classIdOf(Void.class));
    }

    private MetricRegistry() {
    }

    private static ClassRef topLevel(String fqName) {
        QualifiedName name = new QualifiedName(fqName);
        return new ClassRef(name.parent(), name.name.shortName());
    }

    /** The class id of a Java class: its package and its (possibly nested) class name. */
    private static ClassRef classIdOf(Class cls) {
        Class outer = cls.getDeclaringClass();
        if (outer == null) {
            return topLevel(cls.getCanonicalName());
        }
        return classIdOf(outer).withDeclaration(Identifier.identifier(cls.getSimpleName()));
    }

    private static MutabilityEntry mutabilityMapping(Class javaClass, ClassRef kotlinReadOnly, String kotlinMutable) {
        // The mutable class sits in the read-only class's package (MutableMap.MutableEntry is nested).
        String relative = kotlinMutable.substring(kotlinReadOnly.packageFqName.name.asString().length() + 1);
        ClassRef mutable = new ClassRef(kotlinReadOnly.packageFqName, new QualifiedName(relative), false);
        return new MutabilityEntry(classIdOf(javaClass), kotlinReadOnly, mutable);
    }

    private static void addMapping(MutabilityEntry mapping) {
        add(mapping.javaClass, mapping.kotlinReadOnly);
        addKotlinToJava(mapping.kotlinMutable.getFqName(), mapping.javaClass);
        descriptors.put(mapping.kotlinMutable.getFqName().name, mapping.kotlinReadOnly.getFqName());
        readOnlyToMutable.put(mapping.kotlinReadOnly.getFqName().name, mapping.kotlinMutable.getFqName());
    }

    private static void add(ClassRef javaClassId, ClassRef kotlinClassId) {
        javaToKotlin.put(javaClassId.getFqName().name, kotlinClassId);
        addKotlinToJava(kotlinClassId.getFqName(), javaClassId);
    }

    private static void addTopLevel(Class javaClass, String kotlinFqName) {
        add(classIdOf(javaClass), topLevel(kotlinFqName));
    }

    private static void addKotlinToJava(QualifiedName kotlinFqName, ClassRef javaClassId) {
        kotlinToJava.put(kotlinFqName.name, javaClassId);
    }

    /** The Kotlin class a Java class stands for (java.util.List: kotlin.collections.List), or null. */
    public static ClassRef classRefOf(QualifiedName javaFqName) {
        return (ClassRef) javaToKotlin.get(javaFqName.name);
    }

    /**
     * The Java class a Kotlin class is on the JVM (kotlin.collections.MutableList: java.util.List),
     * or null. Function types of big arity are all FunctionN; their reflected forms KFunction.
     */
    public static ClassRef mapToJava(ClassDescriptor kotlinFqName) {
        if (isFunctionWithBigArity(kotlinFqName, prefix) || isFunctionWithBigArity(kotlinFqName, SUSPEND_FUNCTION_PREFIX)) {
            return FUNCTION_N_CLASS_ID;
        }
        if (isFunctionWithBigArity(kotlinFqName, K_FUNCTION_PREFIX) || isFunctionWithBigArity(kotlinFqName, K_SUSPEND_FUNCTION_PREFIX)) {
            return K_FUNCTION_CLASS_ID;
        }
        return (ClassRef) kotlinToJava.get(kotlinFqName);
    }

    private static boolean isFunctionWithBigArity(ClassDescriptor kotlinFqName, String functionPrefix) {
        String text = kotlinFqName.asString();
        if (!text.startsWith(functionPrefix)) {
            return false;
        }
        String arity = text.substring(functionPrefix.length());
        if (arity.isEmpty() || arity.startsWith("0")) {
            return false;
        }
        try {
            return Integer.parseInt(arity) >= BIG_ARITY;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The read-only counterpart of a mutable collection class (MutableList: List), or null. */
    public static QualifiedName mutableToReadOnly(ClassDescriptor mutableFqName) {
        return (QualifiedName) descriptors.get(mutableFqName);
    }

    /** The mutable counterpart of a read-only collection class (List: MutableList), or null. */
    public static QualifiedName readOnlyToMutable(ClassDescriptor readOnlyFqName) {
        return (QualifiedName) readOnlyToMutable.get(readOnlyFqName);
    }
}
