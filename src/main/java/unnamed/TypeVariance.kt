package unnamed

/**
 * The variance of a type parameter or of a type argument's projection, in the order the subtype
 * checker branches on: IN compares arguments in reverse, OUT forwards, INV asks for equality.
 */
enum class TypeVariance {
    IN,
    OUT,
    INV,
}
