package unnamed

/**
 * The signed-in account as the process knows it: SessionManager sets it when it saves or clears
 * the session. The uid is null and the email empty while no one is signed in.
 */
object SessionState {
    @JvmField
    var userId: String? = null

    @JvmField
    var email: String = ""
}
