package unnamed

/**
 * Suspend block of two kinds: kind 0 runs a drag block against a [SwipeAnchorState],
 * kind 1 hands a pending value to a [ValueSink] and clears it afterwards.
 */
class SuspendTask(
  target: Any?,
  argument: Any?,
  completion: CoroutineContinuation?,
  kind: Byte,
) : BaseSuspendLambda(1, completion), Function1<Any?, Any?> {
  @JvmField var started: Boolean = false
  @JvmField val kind: Byte = kind
  @JvmField val target: Any? = target
  @JvmField val argument: Any? = argument

  override fun create(completion: CoroutineContinuation): CoroutineContinuation {
    val kind = this.kind
    val argument = this.argument
    val target = this.target
    when (kind) {
      // Each invocation gets a fresh copy, so the started flag of one run never leaks into
      // another. Kind 0 expects a SwipeAnchorState and a three-argument block; any other kind
      // expects a ValueSink and a PendingValue.
      0.toByte() -> return SuspendTask(target as SwipeAnchorState, argument as Function3<*, *, *, *>, completion, 0)
      else -> return SuspendTask(target as ValueSink, argument as PendingValue, completion, 1)
    }
  }

  override fun invoke(p1: Any?): Any? {
    val kind = this.kind
    val completion = p1 as CoroutineContinuation
    when (kind) {
      0.toByte() -> return (create(completion) as SuspendTask).invokeSuspend(Unit)
      else -> return (create(completion) as SuspendTask).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val kind = this.kind
    val target = this.target
    var outcome: Any? = SuspendMarkers.COROUTINE_SUSPENDED
    val argument = this.argument
    when (kind) {
      0.toByte() -> {
        // The first entry runs the block. A resume after suspension finds started set and only
        // rethrows a failed result.
        val started = this.started
        if (started) {
          if (!started) {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          RuntimeUtils.throwOnFailure(result)
        } else {
          RuntimeUtils.throwOnFailure(result)
          val state = target as SwipeAnchorState
          val inputs = StateReader(state, 2)
          val block = AnchorBlockTask(argument as Function3<*, *, *, *>, state, null, 2)
          // Set before the call that may suspend, so the resume takes the other branch.
          this.started = true
          // COROUTINE_SUSPENDED is passed up unchanged; Unit is returned once the block finishes.
          if (RestartableRunner.restartable(inputs, block, this) === outcome) {
            return outcome
          }
        }
        outcome = Unit
        return outcome
      }
      else -> {
        val pending = argument as PendingValue
        val started = this.started
        if (started) {
          if (!started) {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          RuntimeUtils.throwOnFailure(result)
        } else {
          RuntimeUtils.throwOnFailure(result)
          val sink = target as ValueSink
          val stored = pending.value
          // The sentinel stands for a value that is absent
          val value = if (stored === Sentinels.NONE) null else stored
          this.started = true
          if (sink.send(value, this) === outcome) {
            return outcome
          }
        }
        // Cleared only after send returns. If send throws, the pending value keeps its content.
        pending.value = null
        outcome = Unit
        return outcome
      }
    }
  }
}
