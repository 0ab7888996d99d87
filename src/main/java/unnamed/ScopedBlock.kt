package unnamed

/**
 * A suspend block run with a receiver: the wrapped block (target) is called with the receiver and,
 * when called with three arguments (a deep-recursive step), with the step's value as well. Its
 * result, or the suspension marker, is this block's result.
 */
class ScopedBlock(
    @JvmField val target: Any?,
    completion: Continuation3<Any?>?,
    @JvmField val mode: Byte
) : LambdaContinuation(2, completion), Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    @JvmField
    var started = false

    @JvmField
    var receiver: Any? = null

    @JvmField
    var argument: Any? = null

    @JvmField
    var hasArgument = false

    /** A block that calls target with its receiver and this fixed argument (as flowScope { block(this, collector) }). */
    constructor(target: Any?, argument: Any?, completion: Continuation3<Any?>?, mode: Byte) : this(target, completion, mode) {
        this.argument = argument
        this.hasArgument = true
    }

    override fun create(value: Any?, completion: Continuation3<Any?>): Continuation3<Any?> {
        val block = ScopedBlock(target, completion, mode)
        block.receiver = value
        block.argument = argument
        block.hasArgument = hasArgument
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(p1, p2 as Continuation3<Any?>) as ScopedBlock).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val block = ScopedBlock(target, p3 as Continuation3<Any?>, mode)
        block.receiver = p1
        block.argument = p2
        block.hasArgument = true
        return block.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (started) {
            // Resumed after the wrapped block suspended: its result is ours.
            return result
        }
        started = true
        return if (hasArgument) {
            (target as Function3<Any?, Any?, Any?, Any?>).invoke(receiver, argument, this)
        } else {
            (target as Function2<Any?, Any?, Any?>).invoke(receiver, this)
        }
    }
}
