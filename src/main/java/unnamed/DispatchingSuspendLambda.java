package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body chosen by kind. Kind 23 runs after a recording was stopped and saved
 * (RecordToggleAction): it renders the saved track's thumbnail through the recording controller's
 * track renderer, named by the track's uuid and drawn in the track's colour.
 */
public final class DispatchingSuspendLambda extends LambdaContinuation implements Function2 {
    public final byte kind;
    public final Object owner;
    public final Object argument;
    /** 0 before the render call, 1 once it was started and the body resumes. */
    public int label;

    public DispatchingSuspendLambda(Object owner, Object argument, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        return new DispatchingSuspendLambda(this.owner, this.argument, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DispatchingSuspendLambda) this.create((HasSupertype) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecordingState recording = (RecordingState) this.owner;
        String trackUuid = (String) this.argument;
        if (this.label != 0) {
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultUtils.throwOnFailure(result);
        VMTrack track = DispatcherProvider.findTrack(trackUuid);
        // A track deleted meanwhile gets no thumbnail.
        if (track == null) {
            return Unit.INSTANCE;
        }
        EntryList route = track.getRoute();
        List locations = route != null ? CollectionUtils.toList(route) : new ArrayList();
        ArrayList points = new ArrayList(locations.size());
        for (Object item : locations) {
            VMLocation location = (VMLocation) item;
            final double latitude = location.getLatitude();
            final double longitude = location.getLongitude();
            points.add(new TrackPoint() {
                @Override
                public double x() {
                    return latitude;
                }

                @Override
                public double y() {
                    return longitude;
                }
            });
        }
        final ArrayList trackPoints = points;
        final String name = trackUuid;
        final int color = ColorItem.findEntryByName(track.getTrackColor()).colorValue;
        Track thumbnail = new Track() {
            @Override
            public List points() {
                return trackPoints;
            }

            @Override
            public String name() {
                return name;
            }

            @Override
            public int color() {
                return color;
            }
        };
        this.label = 1;
        Object rendered = recording.trackRenderer.renderTrack(thumbnail, this);
        if (rendered == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return rendered;
        }
        return Unit.INSTANCE;
    }
}
