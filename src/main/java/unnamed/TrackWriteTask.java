package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A write block on the app realm, chosen by kind: 10 stores a new unmanaged track (a track whose
 * uuid is already stored is refused) and returns the managed copy.
 */
public final class TrackWriteTask implements Function1 {
    public final Object target;
    public final byte kind;

    public TrackWriteTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object realmObj) {
        PresenterImpl realm = (PresenterImpl) realmObj;
        switch (this.kind) {
            case 10:
                return realm.copyToRealm(this.target, ErrorPolicy2.ERROR);
            default:
                throw new IllegalArgumentException("Unknown track write: " + this.kind);
        }
    }
}
