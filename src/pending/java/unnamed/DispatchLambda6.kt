package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun <T> Dispatcher6<T>.dispatchDefault(): suspend CoroutineScope.() -> Unit = {
    refreshBusy(UserInputMode.Default)
}

/**
 * Busy state is reset only when the completion reports false.
 */
internal fun <T> Dispatcher6<T>.handleCompletion(): suspend (Boolean) -> Unit = { called ->
    if (!called) {
        resetBusy()
    }
}

internal fun <T> Dispatcher6<T>.dispatchUserInput(): suspend CoroutineScope.() -> Unit = {
    refreshBusy(UserInputMode.UserInput)
}
