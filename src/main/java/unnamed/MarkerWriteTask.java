package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A write block of the app realm (kind 0): stores the new, unmanaged marker, refusing it if its
 * primary key is already stored; the result is the managed copy.
 */
public final class MarkerWriteTask implements Function1 {
    public final Object marker;
    public final byte kind;

    public MarkerWriteTask(Object marker, byte kind) {
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object realm) {
        return ((PresenterImpl) realm).copyToRealm(this.marker, ErrorPolicy2.ERROR);
    }
}
