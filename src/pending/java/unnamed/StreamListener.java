package unnamed;

/**
 * Told when a Firestore stream has opened and when it has closed, with the status it closed with
 * (OK for a close that was asked for).
 */
public interface StreamListener {
    void onOpen();

    void onClose(Status2 status);
}
