package unnamed;

import java.util.UUID;

/** A work request: its id and the work spec stored for it. */
public final class SessionRecord2 {
    public final UUID sessionId;
    public final WorkSpec status;

    public SessionRecord2(UUID sessionId, WorkSpec status) {
        this.sessionId = sessionId;
        this.status = status;
    }
}
