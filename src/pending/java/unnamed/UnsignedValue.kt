package unnamed

/**
 * An unsigned constant read from metadata: the raw byte, short, int or long reinterpreted as
 * UByte, UShort, UInt or ULong. Equal when the unsigned values are equal.
 */
class UnsignedValue private constructor(@JvmField val unsigned: Any) : AbstractValueHolder() {
    constructor(value: Byte) : this(value.toUByte() as Any)

    constructor(value: Short) : this(value.toUShort() as Any)

    constructor(value: Int) : this(value.toUInt() as Any)

    constructor(value: Long) : this(value.toULong() as Any)

    override fun getValue(): Any = unsigned

    override fun equals(other: Any?): Boolean = other is UnsignedValue && unsigned == other.unsigned

    override fun hashCode(): Int = unsigned.hashCode()
}
