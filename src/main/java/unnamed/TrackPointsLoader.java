/*
 * Runs one of two coroutine bodies selected by type. Type 0 loads the active track's route and
 * returns it as a list of LatLng, and type 1 starts loading the recording points when the owner
 * reports that it is recording. create builds a fresh instance with the same owner and type, and
 * invoke runs that instance's body with Unit.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackPointsLoader extends LambdaContinuation implements Function2 {
    public final byte type;
    public final RecordingState owner;

    public TrackPointsLoader(RecordingState state, Continuation3 completion, byte type) {
        super(2, completion);
        this.type = type;
        owner = state;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 $completion) {
        switch (this.type) {
            case 0:
                return new TrackPointsLoader(owner, $completion, (byte) 0);
            default:
                return new TrackPointsLoader(owner, $completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HasSupertype scope = (HasSupertype) p1;
        Continuation3 completion = (Continuation3) p2;
        switch (this.type) {
            case 0:
                return ((TrackPointsLoader) this.create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((TrackPointsLoader) this.create(scope, completion))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable route = null;
        switch (type) {
            case 0: {
                // The incoming result is checked before any work starts.
                ResultUtils.throwOnFailure(result);
                Context applicationContext = owner.context.getApplicationContext();
                String trackUuid = ActiveTrackStore.getActiveTrackUuid(applicationContext);
                Iterable points = EmptyList.INSTANCE;
                // With no active track id the empty list is returned unchanged.
                if (trackUuid != null) {
                    VMTrack track = DispatcherProvider.findTrack(trackUuid);
                    if (track != null) {
                        EntryList entries = track.getRoute();
                        if (entries != null) {
                            route = CollectionUtils.toList(entries);
                        }
                    }
                    // When the track or its route is missing, points stays empty, the loop adds
                    // nothing and an empty ArrayList is returned.
                    if (route != null) {
                        points = route;
                    }

                    ArrayList list = new ArrayList<>(
                            CollectionMath.collectionSizeOrDefault(
                                    points, 10
                            )
                    );

                    // Each route entry must be a VMLocation; its latitude and longitude are copied
                    // into a LatLng in route order.
                    for (VMLocation loc : (Iterable<VMLocation>) points) {
                        list.add(new LatLng(loc.getLatitude(), loc.getLongitude()));
                    }

                    points = list;
                }

                return points;
            }

            default:
                ResultUtils.throwOnFailure(result);
                // The owner's recording check runs on every call, and points are loaded only while
                // it returns true.
                if (((Boolean) owner.isRecording.invoke()).booleanValue()) {
                    CoroutineLauncher.launch(owner.scope, null, null, (scope, cont) -> ActionCoroutine2.INSTANCE.loadRecordingPoints(owner, (kotlin.coroutines.Continuation) cont), 3);
                }

                return Unit.INSTANCE;
        }
    }
}
