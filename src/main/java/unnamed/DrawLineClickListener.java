/*
 * Handles map button clicks in two kinds chosen by the mode byte: mode 0 saves the current
 * drawing, and any other value undoes the last step. Saving turns each drawn polyline into a
 * VMTrack of VMLocations and writes them with writeBlocking, keyed by the drawing's uuid. It then
 * clears the lines from the map, sets the phase to NONE, reloads the saved VMDraw and hands it to
 * MapItemTask as a map item. Undo depends on the controller's current phase: in MEASURE it removes
 * the last point with its marker, segment and distance, and in DRAW it removes the last polyline.
 * All the state it works on lives in the MapUiController's currentDrawing.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.UUID;

public final class DrawLineClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects save, and every other value selects undo.
     */
    public final byte mode;
    public final MapUiController mapController;

    public DrawLineClickListener(MapUiController mapController, byte b) {
        this.mode = b;
        this.mapController = mapController;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        MapUiController mapController = this.mapController;
        switch (mode) {
            case 0:
                {
                    DrawState2 drawing = mapController.currentDrawing;
                    String savedUuid;
                    if (drawing != null) {
                        AbstractCollection lines = drawing.lines;
                        // A drawing without a uuid gets a random one, so the tracks and the stored
                        // record share one key.
                        if (drawing.uuid.length() == 0) {
                            CallbackRegistry.EMPTY_ENTRY.logDebug("drawLinesUUID.isEmpty");
                            String newUuid = UUID.randomUUID().toString();
                            drawing.uuid = newUuid;
                        }
                        Dispatcher6 defaultRealm = DispatcherProvider.getRealm();
                        String drawUuid = drawing.uuid;
                        // The save date is formatted as day, full month name and year in the
                        // default locale.
                        String date = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date());
                        EntryList trackList = RealmListFactory.unmanagedListOf(new VMTrack[0]);
                        Iterator iterator = lines.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            PolylineHandle line = (PolylineHandle) iterator.next();
                            // The index is 1-based and counts every line, kept or not, so track
                            // uuids can have gaps. For example, uuid abc with lines of 5 and 20
                            // points stores only abc2.
                            index++;
                            VMTrack track = new VMTrack();
                            track.setUuid(new StringBuilder(drawUuid).append(index).toString());
                            track.setDescription("vmdraw");
                            track.setRoute(RealmListFactory.unmanagedListOf(new VMLocation[0]));
                            List<LatLng> points;
                            try {
                                // Reads the line's points through its remote delegate (transaction code 4)
                                ServiceProxy3 delegate = (ServiceProxy3) line.delegate;
                                Parcel reply = delegate.transactForResult(delegate.createRequest(), 4);
                                points = reply.createTypedArrayList(LatLng.CREATOR);
                                reply.recycle();
                            } catch (RemoteException e) {
                                RemoteErrors.rethrow(e);
                                // If the points cannot be read, the click ends here and nothing is
                                // written.
                                return;
                            }
                            for (LatLng point : points) {
                                VMLocation location = new VMLocation(point.latitude, point.longitude);
                                List locations = track.getRoute();
                                locations.add(location);
                            }
                            List locations = track.getRoute();
                            // Only lines with more than 10 points become tracks, and shorter ones
                            // are dropped.
                            if (locations.size() > 10) {
                                trackList.add(track);
                            }
                        }
                        // With no kept tracks, the uuid goes to StorageAction instead, which is
                        // logged as a delete of the draw record.
                        if (!trackList.isEmpty()) {
                            DispatcherProvider.getRealm().writeBlocking(new ActionInvoker4(drawUuid, trackList, date, (byte) 10));
                        } else {
                            CallbackRegistry.EMPTY_ENTRY.logDebug("Draw record empty lets Delete");
                            DispatcherProvider.getRealm().writeBlocking(new StorageAction(drawUuid, (byte) 12));
                        }
                        savedUuid = drawing.uuid;
                        // Clearing the uuid makes the next save start a new record, while
                        // savedUuid keeps the old one for the reload below.
                        drawing.uuid = "";
                        // The polylines are removed from the map before the list is emptied.
                        Iterator lineIterator = lines.iterator();
                        while (lineIterator.hasNext()) {
                            ((PolylineHandle) lineIterator.next()).remove();
                        }
                        lines.clear();
                    } else {
                        savedUuid = null;
                    }
                    mapController.drawRenderer.clear(null);
                    CallbackRegistry.EMPTY_ENTRY.logDebug("SaveDraw UUID: %s", savedUuid);
                    // The phase is set to NONE even when there was no drawing.
                    mapController.modeSetter.invoke(LayoutPhase.NONE);
                    // The reload, the map item and the toast happen only when a drawing existed.
                    if (savedUuid != null) {
                        VMDraw draw;
                        try {
                            Dispatcher6 realm = DispatcherProvider.getRealm();
                            Object[] args = {savedUuid};
                            draw = (VMDraw) CollectionHelpers.firstOrNull(realm.query(Reflection.getOrCreateKotlinClass(VMDraw.class), "uuid = $0",
                                    Arrays.copyOf(args, 1)).buildNativeQuery());
                        } catch (Exception e) {
                            // A failed query is logged and reported, and then treated like a
                            // missing record.
                            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e,
                                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0447\u0435\u0440\u0442\u0435\u0436\u0430 \u0441 uuid = "
                                    .concat(savedUuid));
                            draw = null;
                        }
                        DrawMapItem mapItem;
                        if (draw != null) {
                            mapItem = DrawRoutes.toDrawMapItem(draw);
                        } else {
                            mapItem = null;
                        }
                        if (mapItem != null) {
                            LifecycleJobObserver lifecycleJobObserver = mapController.scheduler;
                            DispatcherHolder3 dispatchers = DispatcherHolder3.INSTANCE;
                            // The map item is handed to MapItemTask, which is launched on the main
                            // dispatcher within the controller's scheduler.
                            CoroutineBuilders.launch(lifecycleJobObserver, MainDispatcherHolder.dispatcher, null, new MapItemTask(mapController, mapItem, null, (byte) 21), 2);
                        }
                        // Toast length 1 is Toast.LENGTH_LONG, and the toast shows even when the
                        // record could not be reloaded.
                        Toast.makeText(mapController.context, R.string.draw_lines_saved, 1).show();
                    }
                    return;
                }
            default:
                // Undo acts only in the MEASURE or DRAW phase, and in any other phase the click
                // does nothing.
                if (mapController.mapSource.invoke() == LayoutPhase.MEASURE) {
                    DrawState2 drawing = mapController.currentDrawing;
                    if (drawing != null) {
                        Stack points = drawing.points;
                        Stack pointProxies = drawing.polylines;
                        if (!points.isEmpty()) {
                            ((MapsMarker) drawing.markers.pop()).remove();
                            LatLng latLng = (LatLng) points.pop();
                            if (!points.isEmpty()) {
                                float distance = drawing.totalDistance;
                                Object previous = points.peek();
                                // The segment from the new last point to the removed one is
                                // subtracted from the total, and its polyline is removed too.
                                drawing.totalDistance = distance - (float) AtomicHelper.computeDistance(latLng, (LatLng) previous);
                                if (!pointProxies.isEmpty()) {
                                    ((PolylineHandle) pointProxies.pop()).remove();
                                }
                            } else {
                                // Removing the only point resets the distance and drops every
                                // segment polyline.
                                drawing.totalDistance = 0.0F;
                                while (!pointProxies.isEmpty()) {
                                    ((PolylineHandle) pointProxies.pop()).remove();
                                }
                            }
                            drawing.updateState();
                            int ordinal = drawing.mode.ordinal();
                            // Ordinal 0 clears lastZoom and refreshes the scale for the current
                            // zoom. Ordinal 1 finishes the segment, and an area left with fewer
                            // than 3 points falls back to DISTANCE.
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    drawing.finishSegment();
                                    if (drawing.mode == MeasureMode.AREA && points.size() < 3) {
                                        drawing.setMode(MeasureMode.DISTANCE);
                                    }
                                } else {
                                    DispatchHelper.throwNoWhenBranch();
                                }
                            } else {
                                drawing.lastZoom = null;
                                drawing.updateScale(drawing.map.getCameraPosition().zoom);
                            }
                        }
                    }
                } else if (mapController.mapSource.invoke() == LayoutPhase.DRAW) {
                    DrawState2 drawing = mapController.currentDrawing;
                    if (drawing != null) {
                        CallbackRegistry.EMPTY_ENTRY.logDebug("Remove Draw Line");
                        Stack lines = drawing.lines;
                        // In the DRAW phase, undo removes the most recent whole line, or nothing
                        // if no lines are left.
                        if (!lines.isEmpty()) {
                            ((PolylineHandle) lines.pop()).remove();
                        }
                    }
                }
                return;
        }
    }
}
