/*
 * Builds suspend lambdas on a BusyStateHolder: two call refreshBusy with Default or UserInput
 * mode; the completion one resets busy only when passed false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun <T> BusyStateHolder.dispatchDefault(): suspend CoroutineScope.() -> Unit = {
    refreshBusy(UserInputMode.Default)
}

internal fun <T> BusyStateHolder.handleCompletion(): suspend (Boolean) -> Unit = { called ->
    if (!called) {
        resetBusy()
    }
}

internal fun <T> BusyStateHolder.dispatchUserInput(): suspend CoroutineScope.() -> Unit = {
    refreshBusy(UserInputMode.UserInput)
}
