package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * Listens to a constraint controller's tracker for UriCoroutine kind 4 (the controller's
 * callbackFlow): each tracked value is sent as met (EmptyAction) or as ConstraintsNotMet with the
 * controller's reason, as the controller judges it.
 */
class ConstraintChannelListener(
    @JvmField val controller: FilterBase,
    @JvmField val scope: ProducerScope<Any?>,
) {
    fun onValueChanged(value: Any?) {
        val state: BaseAction = if (controller.isRejected(value)) ConstraintsNotMet(controller.priority) else EmptyAction.INSTANCE
        scope.trySend(state)
    }
}
