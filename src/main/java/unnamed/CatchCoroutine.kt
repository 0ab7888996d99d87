/*
 * Delegates to the runner's catchWith, passing the given action unchanged.
 */
package unnamed

internal suspend fun catchWithHandler(input: MainCoroutineRunner, action: EventPass) = input.catchWith(action)
