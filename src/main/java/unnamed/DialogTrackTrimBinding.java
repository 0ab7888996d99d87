package unnamed;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.ralbemex.ralbemex.trackfeature.TrackTrimTimelineView;

/**
 * Views of dialog_track_trim: the map preview, the timeline, the start and end steppers with their
 * labels, the kept/removed summaries and the range buttons.
 */
public final class DialogTrackTrimBinding {
    public final ScrollView root;
    public final Button buttonResetTrim;
    public final Button buttonSelectedTrack;
    public final Button buttonWholeTrack;
    public final Button endNext;
    public final Button endPrevious;
    public final Button startNext;
    public final Button startPrevious;
    public final TextView trimEnd;
    public final MapView trimMap;
    public final TextView trimRemaining;
    public final TextView trimRemoved;
    public final TextView trimScale;
    public final TextView trimStart;
    public final TrackTrimTimelineView trimTimeline;

    public DialogTrackTrimBinding(ScrollView root, Button buttonResetTrim, Button buttonSelectedTrack, Button buttonWholeTrack, Button endNext, Button endPrevious, Button startNext, Button startPrevious, TextView trimEnd, MapView trimMap, TextView trimRemaining, TextView trimRemoved, TextView trimScale, TextView trimStart, TrackTrimTimelineView trimTimeline) {
        this.root = root;
        this.buttonResetTrim = buttonResetTrim;
        this.buttonSelectedTrack = buttonSelectedTrack;
        this.buttonWholeTrack = buttonWholeTrack;
        this.endNext = endNext;
        this.endPrevious = endPrevious;
        this.startNext = startNext;
        this.startPrevious = startPrevious;
        this.trimEnd = trimEnd;
        this.trimMap = trimMap;
        this.trimRemaining = trimRemaining;
        this.trimRemoved = trimRemoved;
        this.trimScale = trimScale;
        this.trimStart = trimStart;
        this.trimTimeline = trimTimeline;
    }
}
