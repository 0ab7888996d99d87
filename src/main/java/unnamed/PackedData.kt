package unnamed

/**
 * The storage of an insertion-ordered hash set: [elements] by slot, and per slot a link whose bits
 * 0..30 hold the previous slot and bits 31..61 the next one (Int.MAX_VALUE ends the chain);
 * [head] is the first slot in insertion order.
 */
interface PackedData {
    val elements: Array<Any?>
    val links: LongArray
    val head: Int
}
