package unnamed

/**
 * Predefined type qualifiers of methods, keyed "className.name(paramDescriptors)returnDescriptor"
 * (see ValueHolder9.registerMethodRef, which fills it while ValueHolder9 holds the class name).
 */
class MethodRegistry {
    @JvmField
    val methods: LinkedHashMap<String, MethodInfo> = LinkedHashMap()
}

/** The qualifiers of one method's return type and parameters, plus its extra annotations. */
data class MethodInfo(
    @JvmField val returnQualifier: TypeQualifier?,
    @JvmField val qualifiers: List<TypeQualifier?>,
    @JvmField val annotations: Any?,
)

/** A qualifier attached to a type in a method signature (e.g. its nullability); opaque to the registry. */
interface TypeQualifier

/**
 * Collects one method's signature for ValueHolder9.registerMethodRef: the parameters in order
 * (descriptor, qualifier), the return type (descriptor, qualifier), and the extra annotations.
 * The return type defaults to "V" (void) without a qualifier.
 */
class MethodBuilder(@JvmField val owner: ValueHolder9, @JvmField val name: String, @JvmField val tag: String) {
    @JvmField
    var parameters: ArrayList<Pair2<String, TypeQualifier?>> = ArrayList()

    @JvmField
    var returnType: Pair2<String, TypeQualifier?> = Pair2("V", null)

    @JvmField
    var annotations: Any? = null
}
