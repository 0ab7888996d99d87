package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The global snapshot (Records.globalSnapshot): the one that is current when no other is
 * entered. A state object made in it needs a single record; one made in any other snapshot also
 * gets a record under id 1, so that it can be read outside that snapshot.
 */
public final class RootSnapshot extends WritableSnapshot {

    public RootSnapshot(long id, LongSet invalidSnapshots) {
        super(id, invalidSnapshots, (Function1) null, (Function1) null);
    }
}
