package unnamed

/** Progress of a sign-in shown by the sign-in screen; null in the screen state when nothing runs. */
enum class SignInStatus {
    SIGNING_IN,
}
