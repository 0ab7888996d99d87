package unnamed;

import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.models.VMMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Bulk work on the app's local data, run on the caller's (background) thread and chosen by kind:
 * 9 deletes every marker, its photo records and then its photo files.
 */
public final class AppJob implements Runnable {
    public final MyApp app;
    public final int kind;

    public AppJob(MyApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 9) {
            throw new IllegalArgumentException("Unknown app job: " + this.kind);
        }
        Function1<PresenterImpl, Object> deleteAll = realm -> {
            List markers = new ArrayList(realm.query(AdapterFactory.factory.create(VMMarker.class),
                    "TRUEPREDICATE", Arrays.copyOf(new Object[0], 0)).buildNativeQuery());
            ArrayList<String> uuids = new ArrayList<>(markers.size());
            for (Object item : markers) {
                VMMarker marker = (VMMarker) item;
                uuids.add(marker.getUuid());
                // The photos are deleted before their marker, as a single marker delete does.
                for (Object photo : new ArrayList(marker.getPhotos())) {
                    realm.delete(photo);
                }
                realm.delete(marker);
            }
            return uuids;
        };
        List<String> uuids = (List<String>) DispatcherProvider.getRealm().writeBlocking(deleteAll);
        // Files go only after the records are committed, so a failed write leaves every photo.
        MarkerPhotoStore store = new MarkerPhotoStore(this.app.getApplicationContext());
        for (String uuid : uuids) {
            if (uuid != null) {
                store.deleteMarkerPhotos(uuid);
            }
        }
    }
}
