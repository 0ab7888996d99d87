package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The stored routes of the saved drawings, for the drawings overlay (LineOverlayManager): the
 * app's realm, and for a drawing its lines, each as the points of its route.
 */
public final class DrawRoutes implements RouteDao {
    private final Function0 daoFactory = () -> DispatcherProvider.getRealm();

    @Override
    public Function0 getDaoFactory() {
        return this.daoFactory;
    }

    /** One list of points per line of the drawing with this uuid; none when there is no such drawing. */
    @Override
    public List getRoutesForTrack(String trackId) {
        VMDraw draw = DispatcherProvider.getDraw(trackId);
        if (draw == null) {
            return Collections.emptyList();
        }
        return routesOf(draw);
    }

    /** The drawing as a map item: its uuid and one list of points per line. */
    public static DrawMapItem toDrawMapItem(VMDraw draw) {
        String uuid = draw.getUuid();
        return new DrawMapItem(uuid != null ? uuid : "", routesOf(draw));
    }

    private static ArrayList routesOf(VMDraw draw) {
        ArrayList routes = new ArrayList();
        for (Object line : draw.getLines()) {
            ArrayList points = new ArrayList();
            Iterable route = (Iterable) (Object) ((VMTrack) line).getRoute();
            if (route != null) {
                for (Object point : route) {
                    VMLocation location = (VMLocation) point;
                    points.add(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
            routes.add(points);
        }
        return routes;
    }
}
