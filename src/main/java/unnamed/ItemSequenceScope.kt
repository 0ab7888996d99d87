package unnamed

/** Where a slot scan (SlotScanCoroutine) hands its items, one at a time, suspending between them. */
interface ItemSequenceScope {
    suspend fun yieldItem(value: Any?)
}
