package unnamed

class SlotScanner(private val map: SwitchHolder, private val visitor: ScanCursor) {
    // Yields the key of every occupied slot, storing its index in visitor.cursor first.
    suspend fun run(scope: ItemSequenceScope) {
        val table = map.set
        val ctrl = table.metadata
        // Index of the last control word that is scanned; with fewer than two words there is
        // nothing to scan.
        val lastGroup = ctrl.size - 2
        if (lastGroup < 0) return
        var g = 0
        while (true) {
            var w = ctrl[g]
            // Skip groups in which every slot is empty or deleted
            if (((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group has one trailing sentinel; only check its first 7 bytes
                val limit = 8 - ((g - lastGroup).inv() ushr 31)
                for (s in 0..<limit) {
                    // A control byte below 0x80 marks an occupied slot.
                    if ((w and 0xFFL) < 0x80L) {
                        // Slot index is group * 8 + byte, e.g. group 2, byte 3 gives 19; cursor is
                        // set before yielding.
                        visitor.cursor = (g shl 3) + s
                        val key = table.elements[visitor.cursor]
                        scope.yieldItem(key)
                    }
                    w = w shr 8
                }
                // Only the last group has a limit below 8, so scanning ends there.
                if (limit != 8) return
            }
            if (g == lastGroup) return
            g++
        }
    }
}
