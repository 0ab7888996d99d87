package unnamed

class DragGestureLoop private constructor(
	private val kind: Byte,
	private var deadline: Long,
	private var target: Any?,
) {

	constructor(deadline: Long, target: LoopState) : this(
		kind = 0,
		deadline = deadline,
		target = target,
	)

	constructor(target: MotionKey) : this(
		kind = 1,
		deadline = 0L,
		target = target,
	)

	/**
	 * Kind 0 waits up to deadline for a pointer change. Kind 1 waits for the next down.
	 */
	suspend fun invoke(scope: TouchScope): Any? {
		if (kind.toInt() == 0) {
			val ls = target as LoopState
			val t = PointerTrackingTask(ls, 13)
			val result = TouchScopeHelper.runWithTimeout(scope, deadline, t)
			// A change arrived in time and the tracked position is a specified value
			if (result != null && (ls.position and 0x7fffffff7fffffffL) != 9205357640488583168L) {
				return TouchPhase.Drag
			}
			// Otherwise the first change decides: Up, consumed, if end-open, else Cancel.
			val k = scope.currentEvent().changes.first() as MotionKey
			return if (DragSpecHelper.isEndOpen(k)) {
				k.consume()
				TouchPhase.Up
			} else {
				TouchPhase.Cancel
			}
		}
		// Wait for a down event at least 40 ms after the previous one
		val limit = (target as MotionKey).uptimeMillis + 40L
		var k: MotionKey
		do {
			k = CallerFrame.awaitDown(scope) as MotionKey
		} while (k.uptimeMillis < limit)
		return k
	}
}
