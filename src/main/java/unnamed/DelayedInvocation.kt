/*
 * Runs block on the scope, passing config's delay wrapped as a PackedOffset.
 */
package unnamed

internal suspend fun runDelayedInvocation(scope: CoroutineScopeHolder, config: DelaySpec, block: suspend CoroutineScopeHolder.(PackedOffset) -> Unit) = scope.block(PackedOffset(config.delayMillis))
