package unnamed

/** A module whose built-in types give the array type of each primitive kind. */
interface ModuleRef {
    fun builtIns(): BuiltInTypes
}

/** The built-in types of a module. */
interface BuiltInTypes {
    /** The primitive array type (IntArray, ByteArray ...) whose elements are of [kind]. */
    fun arrayTypeFor(kind: PrimitiveKind): DelegateNode
}

