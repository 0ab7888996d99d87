package unnamed

/** The state of an edited text: its content, the selection (a packed range) and the composing range. */
class LocationTrackerState(
    @JvmField val text: TextContent,
    @JvmField val selection: Long,
    @JvmField val composition: TextRange?,
) {
    override fun equals(other: Any?): Boolean =
        other is LocationTrackerState && text == other.text && selection == other.selection && composition == other.composition

    override fun hashCode(): Int = (text.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)

    override fun toString(): String = "LocationTrackerState(text=$text, selection=$selection, composition=$composition)"
}
