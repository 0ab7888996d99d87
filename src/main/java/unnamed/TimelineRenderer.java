package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Two owners share this class:
 * - the product page's map downloader: the app context, the download file repository and the
 *   host it reports to;
 * - a track trim timeline: the track's points, in order, that a trim selection indexes.
 */
public final class TimelineRenderer {
    public final Context context;

    public final Object repository;

    public final Object host;

    public final ArrayList points;

    public TimelineRenderer(Context context, Object repository, Object host) {
        this.context = context;
        this.repository = repository;
        this.host = host;
        this.points = new ArrayList();
    }

    public TimelineRenderer(ArrayList points) {
        this.context = null;
        this.repository = null;
        this.host = null;
        this.points = points;
    }

    // The selection that keeps every point: first to last index.
    public final TrackTrimSelection fullRange() {
        return new TrackTrimSelection(0, this.points.size() - 1);
    }
}
