package unnamed

/** A type parameter of a type constructor. */
interface TypeParam {
    /** The declaration this parameter was copied from, or itself. */
    fun getOriginal(): TypeParam

    fun getUpperBounds(): List<*>
}
