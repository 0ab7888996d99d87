package unnamed

/**
 * An unsigned constant read from metadata: the raw byte, short, int or long reinterpreted as
 * UByte, UShort, UInt or ULong. Equal when the unsigned values are equal (ValueHolder6 compares
 * values).
 */
class UnsignedValue private constructor(unsigned: Any) : ValueHolder6(unsigned) {
    constructor(value: Byte) : this(value.toUByte() as Any)

    constructor(value: Short) : this(value.toUShort() as Any)

    constructor(value: Int) : this(value.toUInt() as Any)

    constructor(value: Long) : this(value.toULong() as Any)
}
