package unnamed;

import java.util.List;

/** A track split into segments, each a list of {@link TrackPoint}s. */
public interface SegmentedTrack {
    List segments();

    String name();
}
