package unnamed

/**
 * The position of a hash table scan: the slot index of the key handed out last, -1 before the
 * first, so a remove during the scan knows which slot to clear.
 */
class ScanCursor {
    var cursor: Int = -1
}
