/*
 * Suspend-yields the occupied slots of an open-addressing table. The variant chooses what is
 * yielded: key/value entries, keys, set elements, or the values of a wrapped table. Every branch
 * walks the metadata longs, each packing eight one-byte control slots. It skips groups that
 * contain no occupied slot and yields from the source arrays at index group * 8 + byte position.
 */
package unnamed

class SlotScanCoroutine(
    private val receiver: Any,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: ItemSequenceScope) {
        when (variant.toInt()) {
            // Variant 0 yields a SlotEntry2 built from the key and value at each occupied slot.
            0 -> {
                val holder = receiver as TableHolder2
                val metadata = holder.map.metadata
                // The loop stops at size - 2, so the final metadata long is never read.
                val lastIndex = metadata.size - 2
                for (i in 0..lastIndex) {
                    // The word is shifted right by 8 after each slot, so its low byte always
                    // belongs to slot j.
                    var word = metadata[i]
                    // Skip groups in which every control byte is empty or deleted
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // The last group only holds the slots before the sentinel
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        // The expression (i - lastIndex).inv() ushr 31 is 0 while i < lastIndex,
                        // because the inverse of a negative number is non-negative, giving 8
                        // slots. At i == lastIndex, 0.inv() is -1, ushr 31 gives 1, and only 7
                        // slots are read.
                        for (j in 0 until bitCount) {
                            // A low byte below 128 has its high bit clear, which the scan treats
                            // as an occupied slot.
                            if ((word and 0xffL) < 128L) {
                                // For example, group 2 at byte 3 gives index 2 * 8 + 3 = 19.
                                val index = (i shl 3) + j
                                val table = holder.map
                                val entry = SlotEntry2(
                                    table.keys[index],
                                    table.values[index],
                                    0x01.toByte()
                                )
                                scope.yieldItem(entry)
                            }
                            word = word shr 8
                        }
                        // Only the last group has fewer than 8 slots, so this return ends the scan
                        // after it.
                        if (bitCount != 8) {
                            return
                        }
                    }
                }
            }
            // Variant 1 runs the same scan but yields only the keys.
            1 -> {
                val table = (receiver as TableHolder2).map
                val keys = table.keys
                val metadata = table.metadata
                val lastIndex = metadata.size - 2
                for (i in 0..lastIndex) {
                    var word = metadata[i]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((word and 0xffL) < 128L) {
                                scope.yieldItem(keys[(i shl 3) + j])
                            }
                            word = word shr 8
                        }
                        if (bitCount != 8) {
                            return
                        }
                    }
                }
            }
            // Variant 2 scans the set inside a SwitchHolder and yields its elements.
            2 -> {
                val set = (receiver as SwitchHolder).set
                val elements = set.elements
                val metadata = set.metadata
                val lastIndex = metadata.size - 2
                for (i in 0..lastIndex) {
                    var word = metadata[i]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((word and 0xffL) < 128L) {
                                scope.yieldItem(elements[(i shl 3) + j])
                            }
                            word = word shr 8
                        }
                        if (bitCount != 8) {
                            return
                        }
                    }
                }
            }
            else -> {
                // Any other variant requires the receiver to be a WrappedCollection backed by a
                // SlotTable, otherwise the casts throw ClassCastException; the values are yielded.
                val table = (receiver as WrappedCollection).backing as SlotTable
                val values = table.values
                val metadata = table.metadata
                val lastIndex = metadata.size - 2
                for (i in 0..lastIndex) {
                    var word = metadata[i]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if ((word and 0xffL) < 128L) {
                                scope.yieldItem(values[(i shl 3) + j])
                            }
                            word = word shr 8
                        }
                        if (bitCount != 8) {
                            return
                        }
                    }
                }
            }
        }
    }
}
