package unnamed

/** App-wide settings read by the server checks: the map server URL chosen by the user, empty when none. */
object Settings {
    @JvmField
    var serverUrl: String = ""
}
