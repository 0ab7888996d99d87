package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.models.VMMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write block for the app realm, chosen by kind. Kind 26 moves a marker: the stored marker with
 * the given marker's uuid takes position's latitude and longitude (nothing happens when it is no
 * longer stored).
 */
public final class IndexedBlock implements Function1 {
    public final Object item;
    public final Object value;
    public final byte kind;

    public IndexedBlock(Object item, Object value, byte kind) {
        this.item = item;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object realmObj) {
        PresenterImpl realm = (PresenterImpl) realmObj;
        switch (this.kind) {
            case 26: {
                VMMarker marker = (VMMarker) this.item;
                LatLng position = (LatLng) this.value;
                // The marker read outside the transaction is not writable: its stored copy is.
                VMMarker stored = (VMMarker) realm.query(AdapterFactory.factory.classOf(VMMarker.class), "uuid == $0",
                        marker.getUuid()).snapshot().findFirstObject();
                if (stored != null) {
                    stored.setLatitude(position.latitude);
                    stored.setLongitude(position.longitude);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown write block: " + this.kind);
        }
    }
}
