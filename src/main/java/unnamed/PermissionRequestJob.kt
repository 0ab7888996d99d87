/*
 * Invokable job whose behaviour the constructor picks: kind 0 completes the held pending request
 * and returns Unit, kind 1 awaits the RequestState given as source.
 */
package unnamed

class PermissionRequestJob private constructor(
	private val kind: Byte,
	private var request: Any?,
) {
	constructor(request: PendingRequest) : this(
		kind = 0,
		request = request,
	)

	constructor() : this(
		kind = 1,
		request = null,
	)

	suspend fun invoke(source: Any?, flag: Any?): Any? {
		return when (kind.toInt()) {
			0 -> {
				val pending = request as PendingRequest
				pending.complete()
				Unit
			}
			else -> {
				val state = source as RequestState
				RequestState.await(state)
			}
		}
	}
}
