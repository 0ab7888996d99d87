package unnamed;

/**
 * Told when a Firestore stream has opened, of each message it receives, and when it has closed,
 * with the status it closed with (OK for a close that was asked for).
 */
public interface StreamListener {
    void onOpen();

    /** One message the server sent on the open stream. */
    void onMessage(Object message);

    void onClose(Status2 status);
}
