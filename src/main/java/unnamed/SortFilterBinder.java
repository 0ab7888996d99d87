package unnamed;

/**
 * Starts from SessionMessage's default instance and edits the message held in currentMessage.
 */
public final class SortFilterBinder extends MessageBuilderBase {

    public SortFilterBinder() {
        super(SessionMessage.getDefaultInstance());
    }

    public final void sortBy(ByteArrayView byteArrayView) {
        // copyOnWriteMessage() runs before each edit; sortBy sets the session id and setFilter sets
        // the application.
        copyOnWriteMessage();
        SessionMessage.setSessionId((SessionMessage) this.currentMessage, byteArrayView);
    }

    public final void setFilter(ProtoMessage5 protoMessage5) {
        copyOnWriteMessage();
        SessionMessage.setApplication((SessionMessage) this.currentMessage, protoMessage5);
    }
}
