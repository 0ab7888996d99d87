package unnamed

/** The SDKs that subscribe to session events. */
enum class SubscriberKind {
    CRASHLYTICS,
    PERFORMANCE,
}
