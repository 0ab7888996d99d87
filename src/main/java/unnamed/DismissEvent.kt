package unnamed

/** Asks the screen to close its open dialog or sheet (sent when a deletion could not be done). */
object DismissEvent : UiEvent() {
    override fun toString(): String = "DismissEvent"
}
