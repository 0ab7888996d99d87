package unnamed

/** What a sharing strategy asks of a shared flow: start collecting upstream, stop, or stop and reset to the initial value. */
enum class ShareCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE,
}
