package unnamed

/**
 * The arguments of a test-drive dates query, handed whole to the current Dispatcher6: at most
 * limit dates from the subcollection of the test drive documentId, read from source.
 */
data class TestDriveDatesQueryArgs(
    val limit: Int,
    val documentId: String,
    val subcollection: String,
    val source: String,
)
