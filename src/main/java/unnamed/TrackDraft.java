package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;

import java.util.ArrayList;

/**
 * A track not saved yet: the uuid it is saved under and its recorded segment. SaveTrackContinuation
 * (kind 3) skips a draft whose id is the track saved right now and hands the rest to SaveTrackBlock.
 */
public final class TrackDraft {
    public final String id;
    public final Segment segment;

    public TrackDraft(String id, Segment segment) {
        this.id = id;
        this.segment = segment;
    }

    /** The recorded points of a draft, in recording order. */
    public static final class Segment {
        public final ArrayList<VMLocation> items;

        public Segment(ArrayList<VMLocation> items) {
            this.items = items;
        }
    }
}
