package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the descriptor flag and name holders (Flags2 extends it). It holds only static members, so it
 * is not built on its own.
 */
public abstract class DescriptorNames {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * JVM signatures of the built-in members that the JVM knows under another name, with that
     * name (Number.toByte is byteValue, List.removeAt is remove, CharSequence.get is charAt).
     */
    public static final LinkedHashMap jvmNamesBySignature = new LinkedHashMap();

    /** Short names of those built-in members (toByte, ..., removeAt, get). */
    public static final List knownNames = new ArrayList();

    /**
     * JVM signatures of the collection methods whose Object parameter answers a fixed value for an
     * argument of the wrong type, with that answer.
     */
    public static final Map NULLABLE = new HashMap();

    /** JVM signatures of the collection methods that take a Collection of Object. */
    public static final Set ONE_COLLECTION = new HashSet(Arrays.asList(
            "java/util/Collection.containsAll(Ljava/util/Collection;)Z",
            "java/util/Collection.removeAll(Ljava/util/Collection;)Z",
            "java/util/Collection.retainAll(Ljava/util/Collection;)Z"));

    /** Short names of all those methods (whose value parameters Java sees erased). */
    public static final Set STANDARD = new HashSet();

    /** JVM signatures of all those methods: the NULLABLE ones and the ONE_COLLECTION ones. */
    public static final Set names = new HashSet();

    static {
        jvmNamesBySignature.put("java/lang/Number.toByte()B", Identifier.identifier("byteValue"));
        jvmNamesBySignature.put("java/lang/Number.toShort()S", Identifier.identifier("shortValue"));
        jvmNamesBySignature.put("java/lang/Number.toInt()I", Identifier.identifier("intValue"));
        jvmNamesBySignature.put("java/lang/Number.toLong()J", Identifier.identifier("longValue"));
        jvmNamesBySignature.put("java/lang/Number.toFloat()F", Identifier.identifier("floatValue"));
        jvmNamesBySignature.put("java/lang/Number.toDouble()D", Identifier.identifier("doubleValue"));
        jvmNamesBySignature.put("java/util/List.removeAt(I)Ljava/lang/Object;", Identifier.identifier("remove"));
        jvmNamesBySignature.put("java/lang/CharSequence.get(I)C", Identifier.identifier("charAt"));
        for (Object signature : jvmNamesBySignature.keySet()) {
            knownNames.add(shortName((String) signature));
        }
        NULLABLE.put("java/util/Collection.contains(Ljava/lang/Object;)Z", NullabilityKind.FALSE);
        NULLABLE.put("java/util/Collection.remove(Ljava/lang/Object;)Z", NullabilityKind.FALSE);
        NULLABLE.put("java/util/Map.containsKey(Ljava/lang/Object;)Z", NullabilityKind.FALSE);
        NULLABLE.put("java/util/Map.containsValue(Ljava/lang/Object;)Z", NullabilityKind.FALSE);
        NULLABLE.put("java/util/Map.remove(Ljava/lang/Object;Ljava/lang/Object;)Z", NullabilityKind.FALSE);
        NULLABLE.put("java/util/Map.getOrDefault(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", NullabilityKind.MAP_GET_OR_DEFAULT);
        NULLABLE.put("java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;", NullabilityKind.NULL);
        NULLABLE.put("java/util/Map.remove(Ljava/lang/Object;)Ljava/lang/Object;", NullabilityKind.NULL);
        NULLABLE.put("java/util/List.indexOf(Ljava/lang/Object;)I", NullabilityKind.INDEX);
        NULLABLE.put("java/util/List.lastIndexOf(Ljava/lang/Object;)I", NullabilityKind.INDEX);
        for (Object signature : NULLABLE.keySet()) {
            STANDARD.add(shortName((String) signature));
        }
        for (Object signature : ONE_COLLECTION) {
            STANDARD.add(shortName((String) signature));
        }
        names.addAll(NULLABLE.keySet());
        names.addAll(ONE_COLLECTION);
    }

    /** The method name of a JVM signature "owner.name(params)return". */
    private static Identifier shortName(String signature) {
        return Identifier.identifier(signature.substring(signature.indexOf('.') + 1, signature.indexOf('(')));
    }
}
