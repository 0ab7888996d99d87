package unnamed;

/**
 * Starts from SessionMessage's default instance and edits the message held in throws_.
 */
public final class SortFilterBinder extends sr9 {

    public SortFilterBinder() {
        super(SessionMessage.getDefaultInstance());
    }

    public final void sortBy(ByteArrayView byteArrayView) {
        // case_() runs before each edit; sortBy sets the session id and setFilter sets the
        // application.
        case_();
        SessionMessage.setSessionId((SessionMessage) this.throws_, byteArrayView);
    }

    public final void setFilter(ProtoMessage5 protoMessage5) {
        case_();
        SessionMessage.setApplication((SessionMessage) this.throws_, protoMessage5);
    }
}
