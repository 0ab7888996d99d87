/*
 * Starts four PageLoadStep tasks with codes 3, 2, 0 and 1 in the given scope against the
 * repository's layout state, waits for all of them and merges their outputs. The merged items that
 * are enabled but have not passed their test are put into a set. An empty set yields
 * PageLoadEmpty. Otherwise the result is a PageLoadResult holding their elements, and both results
 * carry requestId.
 */
package unnamed

import android.content.Context

/**
 * Параллельно запускает четыре шага загрузки страницы и собирает элементы,
 * которые включены, но не прошли проверку.
 */
class PageLoadCoroutine2(
    private val repository: ClientParser,
    private val requestId: Int,
    private val context: Context
) {
    suspend operator fun invoke(scope: HasSupertype): PageEvent? {
        val state = repository.layoutState

        // Параллельный запуск
        val t4 = CoroutineLauncher.async(scope, null, PageLoadStep(state, context, null, 3.toByte()), 3)
        val t5 = CoroutineLauncher.async(scope, null, PageLoadStep(state, context, null, 2.toByte()), 3)
        val t1 = CoroutineLauncher.async(scope, null, PageLoadStep(state, context, null, 0.toByte()), 3)
        val t3 = CoroutineLauncher.async(scope, null, PageLoadStep(state, context, null, 1.toByte()), 3)

        // The group is awaited as a whole before any single result is read.
        DeferredGroup(arrayOf(t4, t5, t1, t3)).awaitAll()

        val r4 = t4.await()
        val r5 = t5.await()
        val r1 = t1.await()
        val r3 = t3.await()

        val allItems = ArrayList<CheckOutputSpecter>()

        allItems.addAll(BoundsUtils.asList(r4, r5, r1, r3) as List<CheckOutputSpecter>)

        // An item counts only if it is enabled and has not passed. Disabled items are dropped
        // whatever their test state.
        val failed = allItems.filter {
            it.isEnabled && !it.hasPassedTest
        }

        val finalResult = CollectionUtils.toSet(failed)

        // When no item failed, the result is PageLoadEmpty rather than a result with an empty page
        // list.
        if (finalResult.isEmpty()) {
            return PageLoadEmpty(requestId)
        }

        // Only each item's element goes into the page list.
        val content = finalResult.map { it.element }

        return PageLoadResult(requestId, PageList(content))
    }
}
