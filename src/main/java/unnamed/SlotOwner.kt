package unnamed

/** A set view over ordered slots; SlotIteration walks [slots] in insertion order. */
interface SlotOwner {
    val slots: PackedData
}

/** The iterator side of a SlotIteration walk: [current] is the slot index of the element last handed out (for remove). */
interface SlotCursor {
    var current: Int
}

/** Where a SlotIteration hands each element, in order (a sequence builder's yield). */
interface YieldScope {
    suspend fun yieldValue(value: Any?)
}
