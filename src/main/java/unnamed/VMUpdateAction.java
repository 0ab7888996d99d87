package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMTrack;

import kotlin.jvm.functions.Function1;

/**
 * A write block for the app realm that stores whether an item is shown on the map, chosen by
 * kind: 0 the recorded track with uuid target (its pinnedOnMap), 1 the drawing with uuid target
 * (its showOnMap). The result is true when the item was found and updated, false otherwise. Kind 2
 * is not a realm write: it sets a back handler's enabled flag (see invoke).
 */
public final class VMUpdateAction implements Function1 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public VMUpdateAction(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object realmObj) {
        if (this.kind == 2) {
            // A back handler's enabled-flag effect: target is its callbacks, which follow the flag
            // from now on. Disposing the effect has nothing to undo.
            ((FutureCallbacks) this.target).setEnabled(this.flag);
            return new Runnable2() {
            };
        }
        PresenterImpl realm = (PresenterImpl) realmObj;
        switch (this.kind) {
            case 0: {
                VMTrack track = (VMTrack) realm.query(AdapterFactory.factory.classOf(VMTrack.class),
                        "uuid == $0 AND description != 'vmdraw'", (String) this.target).snapshot().findFirstObject();
                if (track == null) {
                    return Boolean.FALSE;
                }
                track.setPinnedOnMap(this.flag);
                return Boolean.TRUE;
            }
            case 1: {
                VMDraw draw = (VMDraw) realm.query(AdapterFactory.factory.classOf(VMDraw.class),
                        "uuid == $0", (String) this.target).snapshot().findFirstObject();
                if (draw == null) {
                    return Boolean.FALSE;
                }
                draw.setShowOnMap(this.flag);
                return Boolean.TRUE;
            }
            default:
                throw new IllegalArgumentException("Unknown update action: " + this.kind);
        }
    }
}
