package unnamed

/** One-off event of the sign-in screen: the sign-in request failed. */
object SignInFailed {
    override fun toString(): String = "SignInFailed"
}
