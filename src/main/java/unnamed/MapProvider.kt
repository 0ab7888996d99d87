package unnamed

/** Checks on what the map is asked to show. */
object MapProvider {

    /**
     * Whether [id] (the uuid of a saved track or drawing) can be looked up: not null or empty,
     * and with [trimmed] not blank either.
     */
    @JvmStatic
    fun isAvailable(id: String?, trimmed: Boolean): Boolean =
        !id.isNullOrEmpty() && !(trimmed && id.isBlank())
}
