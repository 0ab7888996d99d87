/*
 * Handles a tap on a map list item in one of two ways chosen by mode. Mode 0 turns the item's
 * MapInfo into one action object by its file extension. It then dispatches that action to a local
 * open callback, the product page activity, an online map lookup, an advert dialog or an error
 * toast, and finally calls owner.notifyDone. Any other mode outlines a non-online map's bounds as
 * a red polygon on the Google map, tracks that polygon and a background job in the owner's sets,
 * and shows the map's full name. Both paths read their collaborators from owner.cacheLoader.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapInfoClickAction implements Function1 {
    /** 0 opens the clicked map, 1 previews its bounds. */
    public final byte mode;
    public final LayerHost owner;

    public MapInfoClickAction(LayerHost owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        LayerHost owner = this.owner;
        FastMapListItem item = (FastMapListItem) o;
        switch (mode) {
            case 0: {
                item.getClass();
                // The drawer is disabled before any action is chosen, whichever action follows.
                owner.host.getDrawerLayout().setEnabled(false);
                TaggedHolder holder = owner.cacheLoader;
                MapInfo hla = item.mapInfo;
                SessionHolder store = (SessionHolder) holder.bidiCache;
                Context context = store.activity;
                String ext = hla.fileExt;
                Object intent;
                // A null extension falls to the same default action as an unknown one, so both end
                // in the error toast.
                if (ext == null) {
                    intent = DefaultMapAction.INSTANCE;
                } else {
                    switch (ext) {
                        case "sqlitedb":
                            // A sqlitedb map that can be opened goes to the local opener; with
                            // isCanBeOpened false it goes to its product page instead.
                            if (hla.isCanBeOpened) {
                                intent = new OpenLocalAction(hla);
                            } else {
                                intent = new OpenProductPage(hla);
                            }
                            break;
                        case "online":
                            // Online maps carry only their id forward; the full OnlineMapInfo is
                            // looked up at dispatch.
                            intent = new MapId(hla.mapId);
                            break;
                        case "sk-advert":
                            intent = AdvertMapAction.INSTANCE;
                            break;
                        default:
                            intent = DefaultMapAction.INSTANCE;
                            break;
                    }
                }

                // Dispatch is by the action's type for the three classes, while the two singletons
                // are matched with equals.
                if (intent instanceof OpenLocalAction) {
                    ((Function1) holder.runFlags).invoke(((OpenLocalAction) intent).map);
                } else if (intent instanceof OpenProductPage) {
                    MapInfo mapInfo = ((OpenProductPage) intent).mapInfo;
                    Intent pageIntent = new Intent(context, ProductPageActivity.class);
                    // The product page receives the MapInfo itself as the parcel_data extra,
                    // alongside the showMapPage extra.
                    pageIntent.putExtra("showMapPage", "id");
                    pageIntent.putExtra("parcel_data", mapInfo);
                    context.startActivity(pageIntent);
                } else if (intent instanceof MapId) {
                    String mapIdRaw = ((MapId) intent).mapId;
                    // A null id, or an id the online store does not know, is dropped without a
                    // message, but notifyDone still runs.
                    if (mapIdRaw != null) {
                        OnlineMapInfo onlineInfo = ((OnlineMapStore) holder.layout).findMapInfo(mapIdRaw);
                        if (onlineInfo != null) {
                            ((Function1) holder.charBuffer).invoke(onlineInfo);
                        }
                    }
                } else if (intent.equals(AdvertMapAction.INSTANCE)) {
                    ((AppCompatImageButton) ((LocationTracker) ((MultiRoleHolder) store.controls).secondary).settingsCheck).setVisibility(4);
                    // The settings button was just set to visibility 4, View.INVISIBLE, which
                    // hides it but keeps its layout space; the dialog is then shown under the tag
                    // skFragment.
                    new SendMessageDialog().show(store.fragmentManager, "skFragment");
                } else {
                    if (!intent.equals(DefaultMapAction.INSTANCE)) {
                        // An action outside the five known kinds ends in throwNoWhenBranch, and
                        // the null return after it skips notifyDone.
                        DispatchHelper.throwNoWhenBranch();
                        return null;
                    }

                    Toast.makeText(context, R.string.err_general, Toast.LENGTH_SHORT).show();
                }

                // Every handled action, the error toast included, reaches notifyDone before Unit
                // is returned.
                owner.notifyDone();
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, not only 1.
            default: {
                item.getClass();
                TaggedHolder holder = owner.cacheLoader;
                MapInfo hla = item.mapInfo;
                // Online maps are skipped entirely: no polygon and no toast, yet TRUE is still
                // returned.
                if (!Equality.areEqual(hla.fileExt, "online")) {
                    TaggedHolder inner = (TaggedHolder) holder.inner;
                    // The polygon is drawn only when this supplier returns true; the toast below
                    // shows either way.
                    if ((Boolean) ((ValueSupplier5) inner.inner).invoke()) {
                        MultiRoleHolder map = ((ValueSupplier5) inner.bidiCache).presenter.getGoogleMap();
                        LatLng[] corners = new LatLng[4];
                        LatLngBounds mapBounds = hla.getMapBounds();
                        mapBounds.getClass();
                        LatLng southwest = mapBounds.southwest;
                        PolygonOptions options = new PolygonOptions();
                        LatLng northeast;
                        // The other two corners mix the bounds: with southwest (10, 20) and
                        // northeast (12, 25), northwest is (12, 20) and southeast is (10, 25).
                        LatLng northwest = new LatLng((northeast = mapBounds.northeast).latitude, southwest.longitude);
                        LatLng southeast = new LatLng(southwest.latitude, northeast.longitude);
                        // Corners go southwest, northwest, northeast, southeast, walking the
                        // rectangle's edge so the outline does not cross itself.
                        corners[0] = southwest;
                        corners[1] = northwest;
                        corners[2] = northeast;
                        corners[3] = southeast;
                        options.addAll(Arrays.asList(corners));
                        // -65536 is the ARGB int 0xFFFF0000, opaque red; the fill below is the
                        // same red at alpha 100 of 255.
                        options.strokeColor(-65536);
                        options.strokeWidth(11.0F);
                        options.fillColor(Color.argb(100, 255, 0, 0));
                        PolygonShape polygon = map.addPolygon(options);
                        ((LinkedHashSet) inner.charBuffer).add(polygon);
                        // The polygon is kept in one set and the launched job in another, and the
                        // completion handler is attached only after the job is recorded.
                        kotlinx.coroutines.Job task = CoroutineBuilders.launch((HasSupertype) inner.layout, null, null,
                                new BackgroundBlock(inner, polygon, null, (byte) 19), 3);
                        ((LinkedHashSet) inner.runFlags).add(task);
                        task.invokeOnCompletion(new TaskCompletionHandler(inner, task, (byte) 10));
                    }
                    Toast.makeText(((SessionHolder) holder.bidiCache).activity, hla.getFulMapName(),
                            Toast.LENGTH_SHORT).show();
                }
                // Returns Boolean.TRUE whenever this branch runs, whatever the map type.
                return Boolean.TRUE;
            }
        }
    }
}
