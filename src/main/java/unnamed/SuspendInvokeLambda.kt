/*
 * Calls a stored function chosen by kind with one to four arguments, and emits its result into the
 * flow collector.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal suspend fun ManagedFlowCollector<Any?>.invokeWithArgs(kind: Int, function: Any, value: Any?) {
    // Kind 0 passes value as the only argument. Every other kind unpacks value as an array, and
    // any kind not matched takes two arguments.
    when (kind) {
        0 -> {
            val forwarder = function as suspend (Any?) -> Any?
            emit(forwarder(value))
        }
        1 -> {
            val args = value as Array<Any?>
            val calculator = function as SpacingCalculator
            emit(calculator(args[0], args[1], args[2]))
        }
        2 -> {
            val args = value as Array<Any?>
            val transform = function as suspend (Any?, Any?, Any?, Any?) -> Any?
            emit(transform(args[0], args[1], args[2], args[3]))
        }
        else -> {
            val args = value as Array<Any?>
            val transform = function as suspend (Any?, Any?) -> Any?
            emit(transform(args[0], args[1]))
        }
    }
}
