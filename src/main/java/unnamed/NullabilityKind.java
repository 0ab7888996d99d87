package unnamed;

/**
 * What a Java collection method with an erased (Object) value parameter answers for an argument
 * of the wrong type: null, -1 (an index), false, or the given default (Map.getOrDefault).
 */
public enum NullabilityKind {
    NULL,
    INDEX,
    FALSE,
    MAP_GET_OR_DEFAULT
}
