package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a saved-tracks overlay must change to show a new list of tracks: the ids whose drawing goes
 * (remove), the tracks drawn anew because they are new or their points changed (rebuild), and the
 * tracks whose drawing stays but whose colour or name changed (restyle).
 */
public final class TrackSyncPlan {
    public final Set<String> remove;
    public final List<ListenerHolder2> rebuild;
    public final List<ListenerHolder2> restyle;

    public TrackSyncPlan(Set<String> remove, List<ListenerHolder2> rebuild, List<ListenerHolder2> restyle) {
        this.remove = remove;
        this.rebuild = rebuild;
        this.restyle = restyle;
    }

    public Set<String> component1() {
        return this.remove;
    }

    public List<ListenerHolder2> component2() {
        return this.rebuild;
    }

    public List<ListenerHolder2> component3() {
        return this.restyle;
    }

    /**
     * Compares the tracks shown now (by id) with the tracks wanted. Nothing is wanted while the layer
     * is hidden; the track being recorded (drawn live elsewhere) and the hidden ids are left out.
     */
    public static TrackSyncPlan plan(Map<String, ListenerHolder2> shown, List<?> tracks, SavedTrackVisibility visibility) {
        List<ListenerHolder2> wanted = new ArrayList<>();
        if (visibility.layerVisible) {
            for (Object item : tracks) {
                ListenerHolder2 track = (ListenerHolder2) item;
                if (!track.uuid.equals(visibility.recordingId) && !visibility.hiddenIds.contains(track.uuid)) {
                    wanted.add(track);
                }
            }
        }
        Set<String> wantedIds = new LinkedHashSet<>();
        for (ListenerHolder2 track : wanted) {
            wantedIds.add(track.uuid);
        }
        Set<String> remove = new LinkedHashSet<>();
        for (String id : shown.keySet()) {
            if (!wantedIds.contains(id)) {
                remove.add(id);
            }
        }
        List<ListenerHolder2> rebuild = new ArrayList<>();
        List<ListenerHolder2> restyle = new ArrayList<>();
        for (ListenerHolder2 track : wanted) {
            ListenerHolder2 old = shown.get(track.uuid);
            if (old == null || old.geometryKey != track.geometryKey || old.pointCount != track.pointCount) {
                rebuild.add(track);
            } else if (old.colorArgb != track.colorArgb || !java.util.Objects.equals(old.name, track.name)) {
                restyle.add(track);
            }
        }
        return new TrackSyncPlan(remove, rebuild, restyle);
    }
}
