package unnamed

/** Builds JVM type descriptors from class names: prefix + name + suffix, e.g. "L" + "java/lang/String" + ';'. */
object DescriptorFormat {
    @JvmStatic
    fun wrap(suffix: Char, prefix: String, name: String): String = prefix + name + suffix
}
