package unnamed

class ErrorHandler(private val owner: SessionReportController) {
    suspend operator fun invoke(collector: SuspendTransform, error: Throwable) {
        // The emitted session holds only the fetched value; its other two fields are null.
        val session = SessionData(owner.sessionFetcher.create(null), null, null)
        error.message

        collector.emit(session)
    }
}
