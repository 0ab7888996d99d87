package unnamed

/** True when both packed ranges have the same start and end (TextRange.isSame). */
fun Long.isSame(other: Long): Boolean = TextRange.isSame(this, other)

/** Equality that accepts nulls on either side. */
fun Any?.nullSafeEquals(other: Any?): Boolean = ComposeParcelUtils.nullSafeEquals(this, other)

/** The lower end of a packed range, whichever way round it was packed. */
fun floatTimes(packedRange: Long): Int = TextRange.getStart(packedRange)

/** The upper end of a packed range, whichever way round it was packed. */
fun flush(packedRange: Long): Int = TextRange.getEnd(packedRange)
