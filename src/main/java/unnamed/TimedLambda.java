/*
 * One Function1 whose invoke does one of three jobs chosen by kind, each combining the captured
 * subject and timestamp with its argument: kind 0 fills a draw scope, kind 1 updates geocoding
 * bookkeeping on a stored track and returns whether it did, and any other kind writes a work
 * spec's last enqueue time over SQLite. Any throwable, checked or not, propagates unchanged.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimedLambda implements Function1 {
    public final byte kind;
    public final Object subject;
    public final long timestamp;

    public TimedLambda(Object obj, long time, byte b) {
        this.kind = b;
        this.timestamp = time;
        this.subject = obj;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte kind = this.kind;
            long timestamp = this.timestamp;
            Object subject = this.subject;
            switch (kind) {
                case 0: {
                    ObservableValue progress = (ObservableValue) subject;
                    DrawScope target = (DrawScope) o;
                    // Progress is clamped to 0..1 before use as alpha, so 1.4 draws at 1 and -0.2
                    // at 0.
                    float alpha = MathUtils.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
                    DrawScope.fillRect(target, this.timestamp, 0L, alpha, null, 118);
                    return Unit.INSTANCE;
                }
                case 1: {
                    boolean updated = true;
                    TrackRegionCandidate candidate = (TrackRegionCandidate) subject;
                    PresenterImpl scope = (PresenterImpl) o;
                    scope.getClass();
                    Object[] args = new Object[]{candidate.uuid};
                    // Matches the candidate's uuid, excludes the description 'vmdraw' and takes
                    // the first hit of a snapshot.
                    VMTrack track = (VMTrack) scope.query(AdapterFactory.factory.classOf(VMTrack.class),
                            "description != 'vmdraw' AND uuid == $0", Arrays.copyOf(args, 1)).snapshot().findFirstObject();
                    if (track != null) {
                        String region = track.getRegionDisplayName();
                        RealmInstantType checkedAt = track.getRegionGeocodedAt();
                        Long checkedAtMillis;
                        if (checkedAt != null) {
                            RealmInstant impl = (RealmInstant) checkedAt;
                            // Converts to epoch milliseconds: 5 s plus 250,000,000 ns gives 5,250
                            // ms.
                            checkedAtMillis = impl.epochSeconds * 1000L + impl.nanosecondsOfSecond / 1000000;
                        } else {
                            checkedAtMillis = null;
                        }
                        region.getClass();
                        // Only fill in a blank region, and at most once a day.
                        if (TextChecks.isBlank(region) && (checkedAtMillis == null || timestamp - checkedAtMillis >= 86400000L)) {
                            // Reached e.g. when the last attempt was at 1,000 ms and timestamp is
                            // 86,401,000, exactly a day apart. Only the attempt time and lookup
                            // coordinates are written, not the region itself.
                            RealmInstant$Companion companion = RealmInstantType.Companion;
                            // floorDiv and floorMod keep the nanosecond part non-negative: 1,234
                            // ms gives 1 s and 234,000,000 ns, -1 ms gives -1 s and 999,000,000
                            // ns.
                            long floorDiv = Math.floorDiv(timestamp, 1000L);
                            int nanos = (int) (Math.floorMod(timestamp, 1000L) * 1000000L);
                            companion.getClass();
                            track.setRegionGeocodedAt(RealmInstant$Companion.fromNanosAndEpochSeconds(nanos, floorDiv));
                            track.setRegionLookupLatitude(candidate.latitude);
                            track.setRegionLookupLongitude(candidate.longitude);
                        } else {
                            updated = false;
                        }
                    } else {
                        updated = false;
                    }
                    return updated;
                }
                default: {
                    String id = (String) subject;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
                    connection.getClass();
                    // close runs in finally, so the statement is closed even when binding or
                    // stepping throws.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TimedLambda(TrackRegionCandidate candidate, long time) {
        this.kind = (byte) 1;
        this.subject = candidate;
        this.timestamp = time;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
