package unnamed;

import java.util.Locale;
import java.util.UUID;

/**
 * Makes the details of a new app session: a fresh random id, the first id of the chain it
 * continues, its index in that chain and its start time in microseconds (from clock).
 */
public final class ChannelPair {
    public final TimestampFactory clock;
    public final EmptyMarker idSource;

    public ChannelPair(TimestampFactory clock, EmptyMarker idSource) {
        this.clock = clock;
        this.idSource = idSource;
    }

    /**
     * The session that follows current; with current null a new chain starts at index 0, whose
     * first id is its own id.
     */
    public SessionDetails2 create(SessionDetails2 current) {
        String id = UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.ROOT);
        if (current == null) {
            return new SessionDetails2(id, id, 0, clock.createTimestamp().nanos);
        }
        return new SessionDetails2(id, current.firstSessionId, current.sessionIndex + 1, clock.createTimestamp().nanos);
    }
}
