package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Fills the derived fields of an imported track. */
public final class TrackDescriptions {

    /**
     * Distance from the route (kept when already stored), duration from the first to the last
     * timestamp and date from the first one (both kept when the file gave them; without
     * timestamps the date is the start of anchorDate in zone), then the summary the describer
     * makes of distance and duration. The source description becomes the track's own text unless
     * the extended data carried one.
     */
    public static void applyDescription(VMTrack track, Source source, Function2 describer, LocalDate anchorDate, ZoneId zone) {
        CompatUtils.updateTrackLength(track);
        List timestamps = source.timestampsMillis;
        if (track.getDuration() <= 0L && timestamps.size() > 1) {
            long first = ((Number) timestamps.get(0)).longValue();
            long last = ((Number) timestamps.get(timestamps.size() - 1)).longValue();
            track.setDuration(Math.max(0L, last - first));
        }
        if (track.getDate() == null) {
            long millis = timestamps.isEmpty() ? anchorDate.atStartOfDay(zone).toInstant().toEpochMilli() : ((Number) timestamps.get(0)).longValue();
            track.setDate(RealmInstant$Companion.fromNanosAndEpochSeconds((int) (Math.floorMod(millis, 1000L) * 1000000L), Math.floorDiv(millis, 1000L)));
        }
        track.setDescription((String) describer.invoke(track.getDistance(), track.getDuration()));
        if (!source.extendedData.containsKey("ralbemex.trackDescription")) {
            track.setTrackDescription(source.description);
        }
    }
}
