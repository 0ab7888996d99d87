package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMTrack;

import kotlin.jvm.functions.Function1;

/**
 * A write block for the app realm, chosen by kind. Kind 5 (MapTaskCoroutine's last branch): the
 * marker, recorded track or drawing with uuid takes title and description (a marker's description
 * is its snippet, a track's its track description); the listener is told 1 of 1 written when the
 * item was found, 0 of 1 otherwise. The result is true when the item was found and updated.
 */
public final class RealmWriteBlock implements Function1 {
    public final String uuid;
    public final String title;
    public final String description;
    public final ProgressListener listener;
    public final int kind;

    public RealmWriteBlock(String uuid, String title, String description, ProgressListener listener, int kind) {
        this.uuid = uuid;
        this.title = title;
        this.description = description;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object realmObj) {
        PresenterImpl realm = (PresenterImpl) realmObj;
        switch (this.kind) {
            case 5: {
                boolean updated = false;
                VMMarker marker = (VMMarker) realm.query(AdapterFactory.factory.classOf(VMMarker.class),
                        "uuid == $0", this.uuid).snapshot().findFirstObject();
                if (marker != null) {
                    marker.setTitle(this.title);
                    marker.setSnippet(this.description);
                    updated = true;
                } else {
                    VMTrack track = (VMTrack) realm.query(AdapterFactory.factory.classOf(VMTrack.class),
                            "uuid == $0 AND description != 'vmdraw'", this.uuid).snapshot().findFirstObject();
                    if (track != null) {
                        track.setTitle(this.title);
                        track.setTrackDescription(this.description);
                        updated = true;
                    } else {
                        VMDraw draw = (VMDraw) realm.query(AdapterFactory.factory.classOf(VMDraw.class),
                                "uuid == $0", this.uuid).snapshot().findFirstObject();
                        if (draw != null) {
                            draw.setTitle(this.title);
                            draw.setDescription(this.description);
                            updated = true;
                        }
                    }
                }
                this.listener.onProgress(updated ? 1 : 0, 1);
                return Boolean.valueOf(updated);
            }
            default:
                throw new IllegalArgumentException("Unknown realm write block: " + this.kind);
        }
    }
}
