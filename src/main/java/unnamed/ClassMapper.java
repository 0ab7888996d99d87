package unnamed;

import java.util.HashMap;

/**
 * The JVM descriptor of a class named in Kotlin metadata ("kotlin/Int" is "I", "kotlin/String" is
 * "Ljava/lang/String;", "kotlin/collections/MutableList" is "Ljava/util/List;"): the built-in
 * classes map to their Java classes, any other class to its own name with nested classes joined
 * by '$'.
 */
public final class ClassMapper {
    private static final HashMap map = new HashMap();

    static {
        String[] primitives = {"Boolean", "Z", "Char", "C", "Byte", "B", "Short", "S", "Int", "I", "Float", "F", "Long", "J", "Double", "D"};
        for (int i = 0; i < primitives.length; i += 2) {
            map.put("kotlin/" + primitives[i], primitives[i + 1]);
            map.put("kotlin/" + primitives[i] + "Array", "[" + primitives[i + 1]);
        }
        map.put("kotlin/Unit", "V");
        add("Any", "java/lang/Object");
        add("Nothing", "java/lang/Void");
        add("Annotation", "java/lang/annotation/Annotation");
        for (String name : new String[]{"String", "CharSequence", "Throwable", "Cloneable", "Number", "Comparable", "Enum"}) {
            add(name, "java/lang/" + name);
        }
        for (String name : new String[]{"Iterator", "Collection", "List", "Set", "Map", "ListIterator"}) {
            add("collections/" + name, "java/util/" + name);
            add("collections/Mutable" + name, "java/util/" + name);
        }
        add("collections/Iterable", "java/lang/Iterable");
        add("collections/MutableIterable", "java/lang/Iterable");
        add("collections/Map.Entry", "java/util/Map$Entry");
        add("collections/MutableMap.MutableEntry", "java/util/Map$Entry");
        for (int i = 0; i <= 22; i++) {
            add("Function" + i, "kotlin/jvm/functions/Function" + i);
            add("reflect/KFunction" + i, "kotlin/reflect/KFunction");
        }
        for (String name : new String[]{"Char", "Byte", "Short", "Int", "Float", "Long", "Double", "String", "Enum", "Boolean"}) {
            add(name + ".Companion", "kotlin/jvm/internal/" + name + "CompanionObject");
        }
    }

    private ClassMapper() {
    }

    private static void add(String kotlinSimpleName, String javaInternalName) {
        map.put("kotlin/" + kotlinSimpleName, "L" + javaInternalName + ";");
    }

    /** The JVM descriptor of the class with that metadata name ("a/b/C.D"). */
    public static String mapClass(String classId) {
        String descriptor = (String) map.get(classId);
        return descriptor != null ? descriptor : "L" + classId.replace('.', '$') + ";";
    }
}
