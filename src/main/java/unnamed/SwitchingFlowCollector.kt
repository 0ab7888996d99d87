/*
 * Implements an emit whose behaviour is chosen by kind. Each branch casts target, delegate and the
 * value to the types it needs, so a wrong pairing throws ClassCastException on the first value.
 * Codes 0 to 3 have their own branches, and every other code forwards progress to a pair consumer.
 */
package unnamed

/**
 * Коллектор, поведение которого выбирается по коду [kind].
 *
 * @param target первый объект, с которым работает выбранная ветка
 * @param delegate второй объект, с которым работает выбранная ветка
 * @param kind код ветки
 */
class SwitchingFlowCollector(
    private val target: Any,
    private val delegate: Any,
    private val kind: Byte,
) : Collector2 {
    override suspend fun emit(e: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // Первое значение пропускается, остальные передаются дальше
                val launched = target as Counter
                // The counter acts as a skip gate. The first emit raises it from 0 to 1 and is
                // swallowed, and every later emit goes to delegate.
                if (launched.count >= 1) {
                    (delegate as Collector2).emit(e)
                } else {
                    launched.count = launched.count + 1
                }
                return Unit
            }

            1.toByte() -> {
                val activeSubscribers = e as ZoomTarget
                val subscribers = target as ArrayList<ZoomTarget>
                // Placeholder2 adds a subscriber and SourceWrapper6 removes the one it wraps. Any
                // other ZoomTarget leaves the list as it is but still rechecks pausing.
                if (activeSubscribers is Placeholder2) {
                    subscribers.add(activeSubscribers)
                } else if (activeSubscribers is SourceWrapper6) {
                    subscribers.remove(activeSubscribers.delegate)
                }
                val hasSubs = subscribers.isNotEmpty()
                val vm = delegate as ImageZoomViewModel
                // startCollectors runs only when paused flips. For example, adding the first
                // subscriber turns paused from false to true.
                if (hasSubs != vm.paused) {
                    vm.paused = hasSubs
                    vm.startCollectors()
                }
                return Unit
            }

            2.toByte() -> {
                // The value indexes Tab.all, so an index outside its range throws.
                val tab = Tab.all[(e as Number).toInt()]
                val collector = delegate as SettableValue
                // The check is by identity, so the callback fires only when the tab differs from
                // the current value.
                if (tab !== collector.value) {
                    val callback = target as (Any?) -> Any?
                    callback(SelectTabEvent(tab))
                }
                return Unit
            }

            3.toByte() -> {
                return startIfPositive((e as Number).toInt())
            }

            else -> {
                // Any kind outside 0 to 3 lands here.
                val progress = e as BaseAction
                val stream = target as PairConsumer
                stream.accept(delegate as WorkSpec, progress)
                return Unit
            }
        }
    }

    suspend fun startIfPositive(count: Int) {
        // Zero or negative counts do nothing. The flag lets START be emitted at most once for each
        // holder.
        if (count <= 0) return
        val mediator = target as FlagHolder
        if (mediator.value) return
        mediator.value = true

        val collector = delegate as Collector2
        collector.emit(SubscriptionCommand.START)
    }
}
