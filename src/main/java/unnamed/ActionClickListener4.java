/*
 * Serves as one click listener for many unrelated screens: actionId picks a branch, and each
 * branch casts target and argument to the types it needs, so the pair given to the constructor
 * must match the actionId or a ClassCastException follows on click. Branches cover list item taps,
 * location permission and settings shortcuts, drawing a map cache area and opening its zoom range
 * dialog, stopping navigation, caching search results and cancelling pending deletions. The cache
 * branch creates another instance of this class with actionId 3 for the dialog's close icon, so
 * the dialog and fragment it builds come back into that branch.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;
import com.ralbemex.ralbemex.mapcache.MapCacheFragment;
import com.ralbemex.ralbemex.services.navigation.NavigationService;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 11 have their own cases and any other value goes
     * to the default option list branch.
     */
    public final byte actionId;
    /**
     * Holds the object each branch acts on; its type depends on actionId, and it is cast without a
     * check at click time.
     */
    public final Object target;
    public final Object argument;

    /**
     * Argument order differs from field order: target, then argument, then the byte selector.
     */
    public ActionClickListener4(Object target, Object argument, byte actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                FastMapViewHolder state = (FastMapViewHolder) this.target;
                MarkerListAdapter adapter = (MarkerListAdapter) this.argument;
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no adapter position, for example while its item is being removed; the item
                // is then null and the click does nothing.
                int index = state.getBindingAdapterPosition();
                FastMapListItem item = index == -1 ? null : (FastMapListItem) state.adapter.getItem(index);
                if (item != null) {
                    ((MapInfoClickAction) adapter.source).invoke(item);
                }
                break;
            }
            case 1: {
                LocationTroubleshooterActivity activity = (LocationTroubleshooterActivity) this.target;
                DiagnosticCheckState permissionState = (DiagnosticCheckState) this.argument;

                // This switches on the enum ordinal, so reordering the enum constants changes
                // which branch runs. Ordinal 0 does nothing, and unknown ordinals reach
                // Errors.throwNoWhenBranch().
                switch (permissionState.action.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        // Request Fine/Coarse
                        activity.permissionLauncher.launch(new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, null);
                        break;
                    case 2:
                        // Request Background
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Runs only on API 29 (Q) or later; on older releases this action does
                            // nothing.
                            activity.settingsLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION, null);
                        }
                        break;
                    case 3:
                        // Open GPS Settings
                        activity.startActivitySafely(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        break;
                    case 4:
                        // Battery Optimization
                        activity.startActivitySafely(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                        break;
                    default:
                        Errors.throwNoWhenBranch();
                        break;
                }
                break;
            }
            case 2: {
                MapCacheFragment fragment = (MapCacheFragment) this.target;
                View view = (View) this.argument;
                // Without a map there is no projection to convert screen points, so the click is
                // ignored.
                if (fragment.map != null) {
                    View transparentMeasurement = view.findViewById(R.id.transparent_measurement);

                    // The measurement view's left-top and right-bottom corners, taken relative to
                    // its parent, are the points projected to map coordinates.
                    Point p1 = new Point(transparentMeasurement.getLeft(), transparentMeasurement.getTop());
                    Point p2 = new Point(transparentMeasurement.getRight(), transparentMeasurement.getBottom());

                    // The first corner is kept on the fragment as startLatLng; the opposite corner
                    // stays local.
                    fragment.startLatLng = fragment.map.getProjection().fromScreenLocation(p1);
                    LatLng latLng2 = fragment.map.getProjection().fromScreenLocation(p2);

                    // If either corner fails to project, nothing is drawn and no dialog opens.
                    if (fragment.startLatLng != null && latLng2 != null) {
                        double latitude1 = fragment.startLatLng.latitude;
                        double longitude1 = fragment.startLatLng.longitude;
                        double latitude2 = latLng2.latitude;
                        double longitude2 = latLng2.longitude;

                        // Draw tiles Square Rectangle area
                        int iRed = fragment.requireActivity().getColor(R.color.red);

                        // The four corners alternate the two latitudes and longitudes so they
                        // trace the rectangle in order; stroke width 4, z index 14 and a fill from
                        // colorWithAlpha(red, 20) style it, and the returned polygon is kept in
                        // areaPolygon.
                        PolygonOptions rectOptions = new PolygonOptions();
                        rectOptions.strokeColor(iRed);
                        rectOptions.fillColor(MapCacheFragment.colorWithAlpha(iRed, 20));
                        rectOptions.strokeWidth(4);
                        rectOptions.addAll(ExtensionsKt.toList(new LatLng[]{
                                new LatLng(latitude1, longitude1),
                                new LatLng(latitude1, longitude2),
                                new LatLng(latitude2, longitude2),
                                new LatLng(latitude2, longitude1)}));
                        rectOptions.zIndex(14);
                        fragment.areaPolygon = fragment.map.addPolygon(rectOptions);

                        // The zoom range and tile source come from the globally selected map, not
                        // from the fragment.
                        OnlineMapInfo mapInfo = AppConstants.INSTANCE.selectedMap;
                        Logger.DEFAULT.logDebug("mapName: %s", new Object[]{mapInfo.mapName});
                        Logger.DEFAULT.logDebug("layerName: %s", new Object[]{mapInfo.mapId});
                        Logger.DEFAULT.logDebug("url: %s", new Object[]{mapInfo.baseURL});
                        // Both zoom bounds are clamped to 0..30, so a minZoom of -1 becomes 0 and
                        // a maxZoom of 35 becomes 30.
                        int mapMinZoom = RangesKt.coerceIn(mapInfo.minZoom, 0, 30);
                        // The max zoom is lowered by 2 when un3.nullSafeEquals holds for
                        // mapInfo.order and "modZmodXxmodYy". For example, maxZoom 18 becomes 16. A
                        // range exists only when min <= max.
                        int mapMaxZoom = RangesKt.coerceIn(mapInfo.maxZoom - (un3.nullSafeEquals(mapInfo.order, "modZmodXxmodYy") ? 2 : 0), 0, 30);
                        IntStepProgression zoomRange = mapMinZoom <= mapMaxZoom ? new ClosedIntRange(mapMinZoom, mapMaxZoom, 1) : null;

                        // Resolve zoom levels within the map's zoom range
                        List<Integer> availableZooms;
                        if (zoomRange == null) {
                            availableZooms = CollectionsKt.emptyList();
                        } else {
                            // Each entry of R.array.zoom_levels must parse as an integer;
                            // otherwise Integer.parseInt throws NumberFormatException.
                            String[] zoomLevelsArray = fragment.getResources().getStringArray(R.array.zoom_levels);
                            ArrayList<Integer> zoomLevels = new ArrayList<>(zoomLevelsArray.length);
                            for (String s : zoomLevelsArray) {
                                zoomLevels.add(Integer.parseInt(s));
                            }

                            // Filtering keeps the resource's order. For example, with a range of
                            // 3..16 and levels 2, 8, 14, 18, the result is 8 and 14.
                            availableZooms = new ArrayList<>();
                            for (Integer level : zoomLevels) {
                                // Keeps only levels between first and last, inclusive at both
                                // ends.
                                if (level <= zoomRange.last && zoomRange.first <= level) {
                                    availableZooms.add(level);
                                }
                            }
                        }

                        // An empty list, from no range or no resource level inside it, shows a
                        // long toast, closes the fragment's dialog and stops before any dialog is
                        // built.
                        if (availableZooms.isEmpty()) {
                            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.cache_map_no_tiles_available), 1).show();
                            fragment.dismissDialog();
                            return;
                        }

                        // Defaults 8 and 14 are clamped between the first and last available
                        // levels; with levels 10 to 16 they become 10 and 14. coerceIn throws
                        // IllegalArgumentException if the first level exceeds the last, so the
                        // resource must list levels in ascending order.
                        int defaultMinZoom = RangesKt.coerceIn(8, ((Number) kotlin.collections.CollectionsKt.first(availableZooms)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(availableZooms)).intValue());
                        int defaultMaxZoom = RangesKt.coerceIn(14, ((Number) kotlin.collections.CollectionsKt.first(availableZooms)).intValue(), ((Number) kotlin.collections.CollectionsKt.last(availableZooms)).intValue());

                        // The default range's tiles are checked against the fragment's tile
                        // budget; if isOverLimit holds, the fragment's dialog is closed and the
                        // zoom dialog is not shown.
                        if (fragment.isOverLimit(TileRangeUtils.createTileRange(mapInfo, defaultMinZoom, defaultMaxZoom, fragment.getTileBudget()))) {
                            fragment.dismissDialog();
                        } else {
                            View layout2 = fragment.getLayoutInflater().inflate(R.layout.new_tile_layer_final, null, false);

                            // id2 is set to each view's id just before that view is looked up, so
                            // if a lookup returns null the error at the end names that view.
                            int id2 = R.id.create_tile_button;
                            Button finalLayerButton = ViewBindings.findChildViewById(layout2, R.id.create_tile_button);
                            if (finalLayerButton != null) {
                                id2 = R.id.final_layer_close_logo;
                                ImageView finalLayerCloseLogo = ViewBindings.findChildViewById(layout2, R.id.final_layer_close_logo);
                                if (finalLayerCloseLogo != null) {
                                    id2 = R.id.final_layer_title;
                                    TextView finalLayerTitle = ViewBindings.findChildViewById(layout2, R.id.final_layer_title);
                                    if (finalLayerTitle != null) {
                                        id2 = R.id.max_zoom_spinner;
                                        Spinner maxZoomSpinner = ViewBindings.findChildViewById(layout2, R.id.max_zoom_spinner);
                                        if (maxZoomSpinner != null) {
                                            id2 = R.id.min_zoom_spinner;
                                            Spinner minZoomSpinner = ViewBindings.findChildViewById(layout2, R.id.min_zoom_spinner);
                                            if (minZoomSpinner != null) {
                                                CompassBinding binding = new CompassBinding((LinearLayout) layout2, finalLayerButton, finalLayerCloseLogo, maxZoomSpinner, minZoomSpinner, (byte) 10);

                                                // The map's zoom range is rebuilt the same way as
                                                // above; the spinners' default selections are
                                                // clamped into this range, not into availableZooms.
                                                int mapMinZoom2 = RangesKt.coerceIn(mapInfo.minZoom, 0, 30);
                                                int mapMaxZoom2 = RangesKt.coerceIn(mapInfo.maxZoom - (un3.nullSafeEquals(mapInfo.order, "modZmodXxmodYy") ? 2 : 0), 0, 30);
                                                ClosedIntRange zoomRange2 = mapMinZoom2 <= mapMaxZoom2 ? new ClosedIntRange(mapMinZoom2, mapMaxZoom2, 1) : null;
                                                // A null range here shows an alert with the create
                                                // tiles label and returns without building the
                                                // dialog.
                                                if (zoomRange2 == null) {
                                                    UiHelpers.showAlert(fragment.requireActivity(), fragment.getString(R.string.geopackage_create_tiles_label), fragment.getString(R.string.cache_map_no_tiles_available));
                                                    return;
                                                } else {
                                                    // Both spinners share the same labels, one string
                                                    // per available zoom level in list order.
                                                    ArrayList<String> zoomLabels = new ArrayList<>(CollectionMath.sizeOrDefault(availableZooms, 10));

                                                    for (Integer level : availableZooms) {
                                                        zoomLabels.add(String.valueOf(level.intValue()));
                                                    }

                                                    ArrayAdapter<String> minZoomAdapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, zoomLabels);
                                                    minZoomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                    minZoomSpinner.setAdapter(minZoomAdapter);
                                                    // Preselects 8 clamped into the map range;
                                                    // ArrayAdapter.getPosition returns -1 when that
                                                    // label is not among the available levels.
                                                    minZoomSpinner.setSelection(minZoomAdapter.getPosition(String.valueOf(ClampAndCloseUtils.coerceIn(8, zoomRange2))));

                                                    ArrayAdapter<String> maxZoomAdapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, zoomLabels);
                                                    maxZoomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                    maxZoomSpinner.setAdapter(maxZoomAdapter);
                                                    maxZoomSpinner.setSelection(maxZoomAdapter.getPosition(String.valueOf(ClampAndCloseUtils.coerceIn(14, zoomRange2))));

                                                    // Each spinner's listener is given the opposite
                                                    // spinner; the two listeners differ only in the
                                                    // spinner they hold and their byte.
                                                    minZoomSpinner.setOnItemSelectedListener(new MinMaxSpinnerListener(maxZoomSpinner, (byte) 0));
                                                    maxZoomSpinner.setOnItemSelectedListener(new MinMaxSpinnerListener(minZoomSpinner, (byte) 1));

                                                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(fragment.requireActivity());
                                                    LinearLayout root = (LinearLayout) binding.host;
                                                    AlertDialogParams params = (AlertDialogParams) dialogBuilder.params;
                                                    params.view = root;
                                                    // The dialog is marked not cancelable; the close
                                                    // logo's listener, action 3 of this class, dismisses
                                                    // it.
                                                    params.cancelable = false;
                                                    AlertDialogImpl dialog = dialogBuilder.buildDialog();
                                                    ((ImageView) binding.fillPaint).setOnClickListener(new ActionClickListener4(dialog, fragment, (byte) 3));
                                                    ((Button) binding.canvas).setOnClickListener(new CreateTileClickListener(binding, fragment, mapInfo, dialog, view));
                                                    dialog.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Reached only when one of the five lookups returned null; the message
                            // names the resource whose id2 was looked up last.
                            Preconditions.throwNpe("Missing required view with ID: ".concat(layout2.getResources().getResourceName(id2)));
                        }
                    }
                }
                break;
            }
            // Close icon of the tile dialog. It dismisses that dialog, then the fragment's dialog,
            // then presses back on the activity (its back dispatcher), which leaves the cache screen.
            case 3: {
                AlertDialogImpl alertDialog = (AlertDialogImpl) this.target;
                MapCacheFragment fragment3 = (MapCacheFragment) this.argument;

                alertDialog.dismiss();
                fragment3.dismissDialog();
                fragment3.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                MapCacheFragment fragment = (MapCacheFragment) this.argument;

                ((BooleanHolder2) this.target).value = true;
                // The holder's flag is set true before the fragment's animation job, if any, is
                // cancelled.
                Job animationJob = fragment.animationJob;
                if (animationJob != null) {
                    animationJob.cancel(null);
                }
                break;
            }
            case 5: {
                SnackbarImpl navigationServiceHolder = (SnackbarImpl) this.target;
                ByteBufferSource byteBufferSource = (ByteBufferSource) this.argument;

                // Stops NavigationService through an explicit intent built on the application
                // context, then also stops the service object held by byteBufferSource when it has
                // one.
                navigationServiceHolder.context.stopService(new Intent(navigationServiceHolder.context.getApplicationContext(), NavigationService.class));
                SnackbarImpl service = (SnackbarImpl) byteBufferSource.service;
                if (service != null) {
                    service.stop();
                }
                break;
            }
            case 6: {
                MarkerListAdapter listAdapter = (MarkerListAdapter) this.target;
                MarkerPhotoItem photoInfo = (MarkerPhotoItem) this.argument;

                // Passes the clicked photo item straight to the adapter's callback.
                listAdapter.callback.invoke(photoInfo);
                break;
            }
            case 7: {
                PermissionRationaleDialog rationaleDialog = (PermissionRationaleDialog) this.target;
                PermissionTask confirm = (PermissionTask) this.argument;

                // Dismisses the rationale dialog before finishing the permission task.
                rationaleDialog.dismiss();
                confirm.finish();
                break;
            }
            case 8: {
                LocationSearchAdapter locationSearchAdapter = (LocationSearchAdapter) this.target;
                ArtifactInfo artifactInfo = (ArtifactInfo) this.argument;

                // The click callback runs before caching, so it receives the result even when
                // caching is skipped.
                locationSearchAdapter.onClick.invoke(artifactInfo);

                // Cache results other than coordinate and marker entries
                if (!un3.nullSafeEquals(artifactInfo.scope, "VM_COORDINATE_PLACE_ID") &&
                        !un3.nullSafeEquals(artifactInfo.scope, "VM_MARKER_PLACE_ID")) {

                    SearchCache cache = LocationSearchAdapter.cache;
                    String groupId = artifactInfo.groupId;
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT makes keys independent of the device locale, so
                    // "ID" becomes "id" even under a Turkish locale.
                    String key = groupId.toLowerCase(locale);

                    // The cache is static and shared by every adapter, so puts are made under its
                    // lock.
                    synchronized (cache) {
                        ((LruMap) cache.map).put(key, artifactInfo);
                    }
                }
                // The CachedSearchesTask is launched on the default dispatcher for every click,
                // whether or not the result was cached.
                CoroutineBuilders.launch(locationSearchAdapter.scope, DispatcherHolder3.DEFAULT, null, new CachedSearchesTask(locationSearchAdapter, null, (byte) 1), 2);
                break;
            }
            case 9: {
                SnackbarImpl navigationServiceHolder1 = (SnackbarImpl) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.argument;

                // Delegates to the wrapped listener with the same view before setting the holder's
                // state to 1.
                onClickListener.onClick(v);
                navigationServiceHolder1.setState(1);
                break;
            }
            case 10: {
                TrackTrimDialog2 dialog2 = (TrackTrimDialog2) this.target;
                LayoutStateHolder holder = (LayoutStateHolder) this.argument;

                // Resets the selection to the holder's full range and clears marker focus, then
                // redraws.
                dialog2.selection = holder.fullRange();
                dialog2.markerFocus = null;
                dialog2.refreshUi();
                break;
            }
            case 11: {
                PendingDeletionQueue queue = (PendingDeletionQueue) this.target;
                String id3 = ((PendingDeletion) this.argument).id;

                // All queue changes happen under the queue's lock; a second click for the same id
                // finds nothing in pendingDeletions and does nothing.
                synchronized (queue) {
                    if (queue.pendingDeletions.remove(id3) != null) {
                        // The pending job for the id is cancelled if one exists.
                        Deferred4 job = (Deferred4) queue.pendingJobs.remove(id3);
                        if (job != null)
                            job.cancel(null);

                        MutableState state2 = queue.pendingState;
                        Object oldValue;

                        // Rereads the state until compareAndSet accepts the set built from the value just
                        // read minus id3.
                        do {
                            oldValue = state2.getValue();
                        } while (!state2.compareAndSet(oldValue, ListUtils.without((Set) oldValue, id3)));
                    }
                }
                break;
            }
            default: {
                OptionListAdapter optionListAdapter = (OptionListAdapter) this.target;
                OptionViewHolder optionHolder = (OptionViewHolder) this.argument;
                OptionSet options = (OptionSet) optionListAdapter.optionSet;
                if (options != null) {
                    // A position of -1 (not bound) or one at or past the labels array length is
                    // ignored, so stale holders select nothing.
                    int position = optionHolder.getBindingAdapterPosition();
                    if (position >= 0 && position < ((String[]) options.labels).length) {
                        ((OptionSelectionHandler) options.handler).onOptionSelected(position);
                    }
                }
                break;
            }
        }
    }
}
