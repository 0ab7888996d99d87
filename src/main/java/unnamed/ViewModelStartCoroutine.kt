/*
 * Runs one start-up job for LocalMapsFragment, chosen by stage. Codes 0 to 2 load local maps.
 * Codes 3 and 4 collect two derived views of the view model's map state. Code 5 collects the main
 * view model's updates. Any other code repeats a task while the view lifecycle is STARTED. The
 * collecting stages stay suspended for as long as collection runs.
 */
package unnamed

/**
 * Обработка старта: загрузка, запуск слушателей.
 */
class ViewModelStartCoroutine(
    private val owner: LocalMapsFragment,
    private val stage: Byte,
) {
    suspend operator fun invoke() {
        when (stage) {
            0.toByte(), 1.toByte(), 2.toByte() -> {
                owner.loadLocalMaps()
            }

            3.toByte() -> {
                val vm = owner.mLocalMapsViewModel
                // Selector code 0 and collector code 0 go together here, and code 1 pairs the same
                // way below.
                val sw = FlowOperators.derive(MapStateSelector(vm.mapState, 0.toByte()))
                sw.collect(MapsCollector(owner, 0.toByte()))
            }

            4.toByte() -> {
                val vm = owner.mLocalMapsViewModel
                val bookmarkState = FlowOperators.derive(MapStateSelector(vm.mapState, 1.toByte()))

                bookmarkState.collect(
                    MapsCollector(owner, 1.toByte())
                )
            }

            5.toByte() -> {
                // This cast throws if the activity's view model is not a MainViewModel.
                val loaderState = ( (owner.requireActivity() as com.ralbemex.ralbemex.store.MainActivity).viewModel.value as MainViewModel )
                val cancel = loaderState.updates
                cancel.collect(MapActionHandler(owner, 2.toByte()))
            }

            else -> {
                val lifecycleScope = owner.viewLifecycleOwner
                // Task code 12 chooses which AppTaskCoroutine job is repeated.
                val task = AppTaskCoroutine(owner, null, 12.toByte())

                // The continuation goes to repeatOnState, so invoke stays suspended until the
                // repeater resumes it.
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> LifecycleRepeater.repeatOnState(
                    lifecycleScope,
                    LifecycleState.STARTED,
                    task, c) }
            }
        }
    }
}
