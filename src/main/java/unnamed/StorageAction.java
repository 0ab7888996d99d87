package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write block (run by the app realm's writeBlocking) that deletes one kind of local data in bulk,
 * chosen by kind: 5 deletes every recorded track (tracks not marked 'vmdraw'), 6 every drawing with
 * the lines it holds, 12 the drawing whose uuid is target with its lines (a saved drawing left
 * without lines). A track's route points go with it.
 */
public final class StorageAction implements Function1 {
    public final int kind;
    public final Object target;

    public StorageAction(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public StorageAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object realmObj) {
        PresenterImpl realm = (PresenterImpl) realmObj;
        switch (this.kind) {
            case 5: {
                List tracks = new ArrayList(realm.query(AdapterFactory.factory.create(VMTrack.class),
                        "description != 'vmdraw'", Arrays.copyOf(new Object[0], 0)).buildNativeQuery());
                for (Object track : tracks) {
                    deleteTrack(realm, (VMTrack) track);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List draws = new ArrayList(realm.query(AdapterFactory.factory.create(VMDraw.class),
                        "TRUEPREDICATE", Arrays.copyOf(new Object[0], 0)).buildNativeQuery());
                for (Object draw : draws) {
                    // The lines are copied out first: deleting a line changes the draw's list.
                    for (Object line : new ArrayList(((VMDraw) draw).getLines())) {
                        deleteTrack(realm, (VMTrack) line);
                    }
                    realm.delete(draw);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                List draws = new ArrayList(realm.query(AdapterFactory.factory.create(VMDraw.class),
                        "uuid == $0", Arrays.copyOf(new Object[]{this.target}, 1)).buildNativeQuery());
                for (Object draw : draws) {
                    for (Object line : new ArrayList(((VMDraw) draw).getLines())) {
                        deleteTrack(realm, (VMTrack) line);
                    }
                    realm.delete(draw);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown storage action: " + this.kind);
        }
    }

    /** Deletes the drawing's lines (with their route points), then the drawing. */
    static void deleteDraw(PresenterImpl realm, VMDraw draw) {
        for (Object line : new ArrayList(draw.getLines())) {
            deleteTrack(realm, (VMTrack) line);
        }
        realm.delete(draw);
    }

    /** Deletes the track's route points, then the track. */
    static void deleteTrack(PresenterImpl realm, VMTrack track) {
        Collection route = (Collection) track.getRoute();
        if (route != null) {
            for (Object location : new ArrayList(route)) {
                realm.delete(location);
            }
        }
        realm.delete(track);
    }
}
