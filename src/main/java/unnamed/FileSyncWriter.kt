package unnamed

/** Writes a value to its backing file and syncs it to disk before returning. */
interface FileSyncWriter {
    suspend fun writeAndSync(value: Any?): Any?
}
