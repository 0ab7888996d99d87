/*
 * Persists the items in one of three ways chosen by count, returning Unit for counts 0 and 1 and
 * the realm write's result for any other count.
 */
package unnamed

class ListBatchJob(private val items: List<Any?>) {

    suspend fun run(count: Int): Any? = when (count) {
        0 -> {
            DispatcherProvider.realm.write(ItemsTransaction(items, 14))
            Unit
        }
        1 -> {
            DispatcherProvider.saveAll(items)
            Unit
        }
        else -> DispatcherProvider.realm.write(ItemsTransaction(items, 15))
    }
}
