package unnamed;

import java.util.LinkedHashMap;

/**
 * Java classes that implement a Kotlin interface purely, without a PurelyImplements annotation
 * of their own: java.util.ArrayList stands for a MutableList, java.util.HashMap for a MutableMap,
 * and so on. Keyed by the Java class id; the value is the id of the Kotlin interface.
 */
public abstract class ClassIdAliases {
    public static final LinkedHashMap ALIASES = new LinkedHashMap();

    static {
        implementedWith("kotlin.collections.MutableList", "java.util.ArrayList", "java.util.LinkedList");
        implementedWith("kotlin.collections.MutableSet", "java.util.HashSet", "java.util.TreeSet",
                "java.util.LinkedHashSet");
        implementedWith("kotlin.collections.MutableMap", "java.util.HashMap", "java.util.TreeMap",
                "java.util.LinkedHashMap", "java.util.concurrent.ConcurrentHashMap",
                "java.util.concurrent.ConcurrentSkipListMap");
        implementedWith("java.util.function.Function", "java.util.function.UnaryOperator");
        implementedWith("java.util.function.BiFunction", "java.util.function.BinaryOperator");
    }

    private static void implementedWith(String implementedInterface, String... implementations) {
        ClassRef interfaceId = ClassIds.topLevel(new QualifiedName(implementedInterface));
        for (String implementation : implementations) {
            ALIASES.put(ClassIds.topLevel(new QualifiedName(implementation)), interfaceId);
        }
    }
}
