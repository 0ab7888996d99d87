package unnamed;

import java.util.List;

/**
 * A legacy backup read into lists (AppTaskCoroutine case 1): the markers, tracks and draws parsed
 * from its KML files, each list empty when the archive lacked that file. DocumentPageLoader restores
 * them.
 */
public final class ListRequest implements CacheKey2 {
    public final List markers;
    public final List tracks;
    public final List draws;

    public ListRequest(List markers, List tracks, List draws) {
        this.markers = markers;
        this.tracks = tracks;
        this.draws = draws;
    }
}
