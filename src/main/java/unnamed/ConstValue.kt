package unnamed

/** A compile-time constant value (the base of ByteValue, EnumValue, AnnotationValue ...). */
typealias ConstValue = BaseValue
