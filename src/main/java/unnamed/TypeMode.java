package unnamed;

/**
 * Where a Java type is being turned into a reflected type. A supertype takes the mutable
 * collection form alone; anywhere else a collection with a mutable counterpart becomes flexible.
 */
public enum TypeMode {
    COMMON,
    SUPERTYPE
}
