/*
 * Keeps the state of the active track recording in SharedPreferences, read through
 * MultiRoleHolder2, and ties it to track rows in the Realm database. resolveStartMode picks one of
 * three starts: resume the stored track, continue today's latest track, or start a new one.
 * saveTrackState then writes the matching RecordingState unless one already exists. recordLocation
 * appends each valid fix to the track in a blocking Realm write, stores that fix as the last
 * position and launches a region backfill once per recording. readActiveTrack builds its result in
 * a blocking Realm write and then clears the stored keys, so every method here re-reads the
 * preferences on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.format.DateUtils;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Единая точка чтения/записи состояния записи активного трека, хранящегося в SharedPreferences.
 */
public abstract class ActiveTrackStore {

    public static final ActiveTrackLock lock = new ActiveTrackLock();

    /**
     * Решает, продолжить ли активную запись, дописать сегодняшний трек или начать новый.
     */
    public static ActiveEvent resolveStartMode(Context context) {
        MultiRoleHolder2 prefs = new MultiRoleHolder2(context);
        RecordingState state = prefs.readRecordingState();
        // A stored state is resumed only if its track row still exists and does not forbid
        // resuming. Otherwise the stale keys are cleared, so later reads see no recording, and the
        // code goes on to the today check.
        if (state != null) {
            final String uuid = state.uuid;
            VMTrack track = DispatcherProvider.findTrack(uuid);
            if (track != null && !track.getPreventsRecordingResume()) {
                return new ResumeActiveEvent(uuid);
            }
            // prefs pointed at a missing/forbidden row -- clear it.
            prefs.clearRecordingPrefs();
        }

        // fall through -- see if today's last track should be continued.
        VMTrack latestToday = (VMTrack) DispatcherProvider.getRealm()
                .query(AdapterFactory.factory.getKotlinClass(VMTrack.class), "description != 'vmdraw'",
                        new Object[0])
                .sortBy("date", SortOrder3.DESCENDING).snapshot().findFirstObject();
        RealmInstantType date;
        // The newest track that is not a 'vmdraw' entry is kept only if its date is today
        // (epochSeconds times 1000 gives the milliseconds DateUtils.isToday expects) and it allows
        // resume. For example, a track dated yesterday is dropped, so a new track is started.
        if (latestToday == null || (date = latestToday.getDate()) == null
                || !DateUtils.isToday(((RealmInstant) date).epochSeconds * 1000L)
                || latestToday.getPreventsRecordingResume()) {
            latestToday = null;
        }

        if (latestToday != null && latestToday.getUuid() != null) {
            // The default prefs are looked up once and cached in CommonCallbacks.sharedPreferences
            // for later calls.
            SharedPreferences swPrefs = CommonCallbacks.sharedPreferences;
            if (swPrefs == null) {
                swPrefs = PrefsFactory.getDefault(context.getApplicationContext());
                CommonCallbacks.sharedPreferences = swPrefs;
            }
            // The "appendCurrentTrackWithinDay" setting defaults to true when it is absent, so
            // today's track is continued unless the user turned the setting off.
            if (swPrefs.getBoolean("appendCurrentTrackWithinDay", true)) {
                String uuid = Objects.requireNonNull(latestToday.getUuid());
                return new ContinueTodayTrack(uuid);
            }
        }
        // Reached when there is no resumable stored state, no qualifying track from today, or the
        // setting is off.
        return StartNewTrackAction.INSTANCE;
    }

    /**
     * Returns UUID активного трека записи, либо null если нет записи.
     */
    public static String getActiveTrackUuid(Context context) {
        RecordingState state = new MultiRoleHolder2(context).readRecordingState();
        return state != null? state.uuid : null;
    }

    public static boolean isRecording(Context context) {
        return new MultiRoleHolder2(context).readRecordingState() != null;
    }

    /**
     * Returns the last stored position of the active recording, or a point of the active track's
     * route when none is stored; null if nothing valid is found.
     */
    public static LatLng getLastLatLng(Context context) {
        RecordingState state = new MultiRoleHolder2(context).readRecordingState();
        if (state != null) {
            Double lat = state.lastLatitude;
            Double lng = state.lastLongitude;
            // Both coordinates must be present and valid. A single stored coordinate is treated
            // the same as none.
            if (lat != null && lng != null && CollectionUtils3.isValidCoordinate(lat, lng)) {
                return new LatLng(lat, lng);
            }
            // No stored position: seed from the active track's route.
            VMTrack track = DispatcherProvider.findTrack(state.uuid);
            EntryList route;
            List routeItems;
            if (track != null && (route = track.getRoute()) != null) {
                routeItems = CollectionUtils.toList(route);
            } else {
                routeItems = null;
            }
            // Takes the first route point. A missing track or route becomes an empty list, which
            // gives null here and makes the method return null.
            VMLocation point = (VMLocation) CollectionUtils.firstOrNull(routeItems == null ? EmptyList.INSTANCE : routeItems);
            if (point != null) {
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                if (CollectionUtils3.isValidCoordinate(latLng.latitude, latLng.longitude)) {
                    return latLng;
                }
            }
        }
        return null;
    }

    /**
     * Сохраняет состояние записи для выбранного режима старта, если активной записи ещё нет,
     * и возвращает сохранённое (или уже существующее) состояние.
     */
    public static RecordingState saveTrackState(Context context, TrackStartChoice selectedMode) {
        MultiRoleHolder2 prefs = new MultiRoleHolder2(context);
        RecordingState existing = prefs.readRecordingState();
        // An existing recording is returned unchanged, so a second call cannot replace the active
        // track, even with a different mode.
        if (existing != null) return existing;

        RecordingState written;
        // Ordinal 1 always creates a new track. Ordinal 0 reuses today's latest track if it passes
        // the same test as in resolveStartMode, and creates one otherwise. Any other ordinal
        // throws.
        int ordinal = selectedMode.ordinal();
        if (ordinal == 1) {
            String uuid = InAppMessageFactory.createTrack().getUuid();
            if (uuid == null) uuid = "";
            // A fresh track starts with base duration 0, zero points, isNew true and no last
            // position. A null uuid is stored as an empty string.
            written = new RecordingState(uuid, System.currentTimeMillis(), 0L, 0,
                    true, null, null);
        } else if (ordinal == 0) {
            VMTrack candidate = (VMTrack) DispatcherProvider.getRealm()
                    .query(AdapterFactory.factory.getKotlinClass(VMTrack.class), "description != 'vmdraw'",
                            new Object[0])
                    .sortBy("date", SortOrder3.DESCENDING).snapshot().findFirstObject();
            RealmInstantType date;
            if (candidate == null || (date = candidate.getDate()) == null
                    || !DateUtils.isToday(((RealmInstant) date).epochSeconds * 1000L)
                    || candidate.getPreventsRecordingResume()) {
                candidate = null;
            }

            VMTrack target;
            if (candidate == null) {
                target = InAppMessageFactory.createTrack();
            } else {
                target = candidate;
            }

            EntryList route = target.getRoute();
            List routeItems = route == null ? null : CollectionUtils.toList(route);
            if (routeItems == null) routeItems = EmptyList.INSTANCE;

            String targetUuid = target.getUuid();
            String uuid = targetUuid == null ? "" : targetUuid;
            long startedAt = System.currentTimeMillis();
            // These record what the track already held when recording began. For example, a reused
            // track with 120 route points gives startingPointCount 120 and keeps its earlier
            // duration as baseDuration.
            long baseDuration = target.getDuration();
            int startingPointCount = routeItems.size();
            boolean isNew = candidate == null;
            // Both coordinates come from the same first route point. For an empty route both stay
            // null, and the pair is then removed below.
            VMLocation latitudePoint = (VMLocation) CollectionUtils.firstOrNull(routeItems);
            Double lastLatitude = latitudePoint != null ? Double.valueOf(latitudePoint.getLatitude()) : null;
            VMLocation longitudePoint = (VMLocation) CollectionUtils.firstOrNull(routeItems);
            Double lastLongitude = longitudePoint != null ? Double.valueOf(longitudePoint.getLongitude()) : null;
            written = new RecordingState(
                    uuid,
                    startedAt,
                    baseDuration,
                    startingPointCount,
                    isNew,
                    lastLatitude,
                    lastLongitude
            );
        } else {
            DispatchHelper.throwNoWhenBranchMatched();
            return null;
        }

        SharedPreferences.Editor editor = ((SharedPreferences) prefs.payload).edit();
        editor.putString("active_track_recording_uuid", written.uuid);
        editor.putLong("active_track_recording_started_at", written.startedAt);
        editor.putLong("active_track_recording_base_duration", written.baseDuration);
        editor.putInt("active_track_recording_starting_point_count", written.startingPointCount);
        editor.putBoolean("active_track_recording_is_new", written.isNew);
        Double writtenLastLatitude = written.lastLatitude;
        Double writtenLastLongitude;
        // Coordinates are written only as a pair. Otherwise both keys are removed, so values left
        // from an earlier recording cannot be read back. Doubles are stored as raw long bits
        // because SharedPreferences has no double type, and this keeps the exact value.
        if (writtenLastLatitude != null && (writtenLastLongitude = written.lastLongitude) != null) {
            editor.putLong("active_track_recording_last_latitude", Double.doubleToRawLongBits(writtenLastLatitude));
            editor.putLong("active_track_recording_last_longitude", Double.doubleToRawLongBits(writtenLastLongitude));
        } else {
            editor.remove("active_track_recording_last_latitude");
            editor.remove("active_track_recording_last_longitude");
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following readRecordingState already sees this state.
        editor.apply();

        return written;
    }

    /**
     * Runs the start of a recording for the given choice and blocks until it is done.
     */
    public static void saveTrackStateBlocking(Context context, TrackStartChoice selectedMode) {
        CoroutineTask task = new CoroutineTask(context, selectedMode, null, (byte) 3);
        // runBlocking holds the calling thread until the coroutine built from the context and mode
        // completes.
        CoroutineRunner.runBlocking(CoroutineContexts.DEFAULT, task);
    }

    /**
     * Returns the active recording snapshot, or [NoActiveTrackResult] if no recording is active.
     */
    public static Saveable readActiveTrack(Context context) {
        MultiRoleHolder2 prefs = new MultiRoleHolder2(context);
        RecordingState state = prefs.readRecordingState();
        NoActiveTrackResult noActiveTrack = NoActiveTrackResult.INSTANCE;
        // With no stored state the database is not touched and NoActiveTrackResult is returned.
        if (state == null) return noActiveTrack;

        InAppMessageFactory messageFactory = new InAppMessageFactory(0);
        ValueHolder7 resultHolder = new ValueHolder7();
        // The holder starts as NoActiveTrackResult, so that value is returned if the write block
        // sets nothing else.
        resultHolder.value = noActiveTrack;
        DispatcherProvider.getRealm().writeBlocking(new FunctionAdapter2(state, resultHolder, messageFactory));
        Saveable result = (Saveable) resultHolder.value;
        // The recording keys are cleared after the write whatever the result, so no recording is
        // active afterwards.
        prefs.clearRecordingPrefs();
        return result;
    }

    /**
     * Record a fresh location sample into the active track. Returns null if no recording is
     * active, the location is invalid or the track is gone.
     */
    public static TrackRecordingSnapshot recordLocation(Context context, Location location) {
        // Invalid coordinates are rejected before the preferences or the database are touched.
        if (CollectionUtils3.isValidCoordinate(location.getLatitude(), location.getLongitude())) {
            MultiRoleHolder2 prefs = new MultiRoleHolder2(context);
            RecordingState state = prefs.readRecordingState();
            if (state != null) {
                InAppMessageFactory messageFactory = new InAppMessageFactory(0);
                TrackPointAltitude altitudeInfo = PlatformCompat2.getAltitudeInfo(context, location);
                VMLocation vmLocation = new VMLocation(location.getLatitude(), location.getLongitude());
                vmLocation.setAltitude(altitudeInfo.altitude);
                vmLocation.setEllipsoidalAltitude(altitudeInfo.ellipsoidalAltitude);
                vmLocation.setVerticalAccuracy(altitudeInfo.verticalAccuracy);
                long fixTime = location.getTime();
                // A fix time of 0 or less is stored as a null timestamp.
                Long timestampMillis = fixTime > 0 ? fixTime : null;
                vmLocation.setTimestampMillis(timestampMillis);

                ValueHolder7 resultHolder = new ValueHolder7();
                DispatcherProvider.getRealm().writeBlocking(
                        new SwitchableFunction(state, vmLocation, location, messageFactory, resultHolder));
                TrackRecordingSnapshot snapshot = (TrackRecordingSnapshot) resultHolder.value;

                if (snapshot == null) {
                    // track vanished from the DB -- forget the prefs.
                    prefs.clearRecordingPrefs();
                    return null;
                }

                // Keep the last fix for resume fallback.
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // This last fix is what getLastLatLng prefers over the route fallback.
                SharedPreferences.Editor editor = ((SharedPreferences) prefs.payload).edit();
                editor.putLong("active_track_recording_last_latitude", Double.doubleToRawLongBits(lat));
                editor.putLong("active_track_recording_last_longitude", Double.doubleToRawLongBits(lng));
                editor.apply();

                // Schedule the backfill only once per recording.
                String uuid = state.uuid;
                long startedAt = state.startedAt;
                // Uuid plus start time, e.g. "abc@5000", gives each new recording of the same
                // track its own key, so a later recording schedules its own backfill.
                String key = uuid + "@" + startedAt;
                HashSet scheduledKeys = TrackRegionBackfiller.scheduledKeys;
                // Set.add returns false for a key already present. Doing the check and the add
                // under the set's lock stops two concurrent calls from both launching a backfill.
                synchronized (scheduledKeys) {
                    if (!scheduledKeys.add(key)) {
                        return snapshot;
                    }
                }
                // The application context is passed, so the launched task keeps no reference to
                // the caller's context.
                Context applicationContext = context.getApplicationContext();
                CoroutineBuilders.launch(TrackRegionBackfiller.scope, null, null,
                        (kotlin.jvm.functions.Function2) new MapTaskCoroutine(uuid, applicationContext, (byte) 10), 3);
                return snapshot;
            }
        }
        return null;
    }
}
