package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Removes a journal item whose undo time ran out from the app realm, picked by the deletion's
 * kind: a marker with its photo records, a recorded track with its route points, or a drawing
 * with its lines. Suspends until the write transaction has committed.
 */
public final class RealmDeleter {

    public final Object deleteFromRealm(PendingDeletion deletion, Continuation continuation) {
        String id = deletion.id;
        Function1 block;
        switch (deletion.kind) {
            case MARKERS:
                block = new WorkDatabaseAction(id, (byte) 7);
                break;
            case TRACKS:
                block = (Function1<PresenterImpl, Object>) realm -> {
                    for (Object track : new ArrayList(realm.query(AdapterFactory.factory.create(VMTrack.class),
                            "uuid == $0 AND description != 'vmdraw'", Arrays.copyOf(new Object[]{id}, 1)).buildNativeQuery())) {
                        StorageAction.deleteTrack(realm, (VMTrack) track);
                    }
                    return Unit.INSTANCE;
                };
                break;
            default:
                block = new StorageAction(id, 12);
                break;
        }
        return DispatcherProvider.getRealm().runQuery(continuation, block);
    }
}
