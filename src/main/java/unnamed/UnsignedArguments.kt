@file:JvmName("UnsignedArguments")

package unnamed

import kotlin.metadata.KmAnnotationArgument

// The unsigned annotation arguments of kotlin-metadata-jvm take Kotlin's unsigned types, so Java
// (ViewFinder.readConstantValue) builds them through these; the stored bits are kept as they are.

fun ubyteValue(value: Byte): KmAnnotationArgument = KmAnnotationArgument.UByteValue(value.toUByte())

fun ushortValue(value: Short): KmAnnotationArgument = KmAnnotationArgument.UShortValue(value.toUShort())

fun uintValue(value: Int): KmAnnotationArgument = KmAnnotationArgument.UIntValue(value.toUInt())

fun ulongValue(value: Long): KmAnnotationArgument = KmAnnotationArgument.ULongValue(value.toULong())
