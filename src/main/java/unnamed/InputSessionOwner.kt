package unnamed

/** The scope a text input session runs in (ViewFlowCollector, made by the owner view per session). */
interface InputSessionScope

/** An owner view that text field nodes start input sessions on (see startInputSession). */
interface InputSessionOwner

/** The owner side of startInputSession: DebugOverlayView runs one session at a time. */
interface InputHostView : InputSessionOwner {
    /** Runs [session] in a new session scope, cancelling the session that was running before. */
    suspend fun startInputOrRunSession(session: suspend InputSessionScope.() -> Nothing): Nothing
}

/** A composition local whose value is the one [defaultFactory] gives until one is provided. */
fun ProvidedLocal(defaultFactory: () -> Any?): ReactiveState = FunctionFactory2(defaultFactory, 1.toByte())

/** The value of [local] in [locals] (LocalReader.read). */
fun readLocal(locals: SmallImmutableMap, local: ReactiveState): Any? = LocalReader.read(locals, local)

fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
