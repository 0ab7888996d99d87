package unnamed

import androidx.compose.ui.MotionDurationScale

/**
 * Reads one value from a coroutine scope's context when invoked; kind 13 (the only one used) is
 * the animation duration scale of the scope (1 when the context carries none).
 */
class ScopeProbe(@JvmField val scope: HasSupertype, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = scope.supertype[MotionDurationScale.Key]?.scaleFactor ?: 1.0f
}
