package unnamed

/**
 * Maps one parameter descriptor for a method signature: single-character primitive descriptors
 * ("I", "Z", ...) stay as they are, longer class names become "Lname;".
 */
class DescriptorTransform : (String) -> CharSequence {
    override fun invoke(descriptor: String): CharSequence =
        if (descriptor.length > 1) DescriptorFormat.wrap(';', "L", descriptor) else descriptor

    companion object {
        @JvmField
        val INSTANCE = DescriptorTransform()
    }
}
