package unnamed

class ListBatchJob(private val items: List<Any?>) {

    /**
     * Counts 0 and 1 return Unit. Any other count returns the write's own result.
     */
    suspend fun run(count: Int): Any? = when (count) {
        0 -> {
            AppDatabase.instance().write(ItemsTransaction(items, 14))
            Unit
        }
        1 -> {
            AppDatabase.saveAll(items)
            Unit
        }
        else -> AppDatabase.instance().write(ItemsTransaction(items, 15))
    }
}
