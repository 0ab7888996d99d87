/*
 * Bridges Kotlin function references to many unrelated receivers: one class implements Function1,
 * and the mode byte chosen at construction picks which branch of invoke casts the bound receiver
 * and the single argument to concrete types and calls into them. Most branches return Unit; modes
 * 6 and 14 pass on the callee's result, and modes 18 and 20 return a Boolean. Branches share no
 * state beyond the receiver. Many call getClass() on the argument, so a null argument fails with
 * NullPointerException before any side effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import io.github.xilinjia.krdb.internal.interop.NativePointer;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunction extends FunctionReferenceImpl implements Function1 {
	/**
	 * Selects the branch of invoke and is fixed per instance; any value without its own case,
	 * including values above 28, falls to the default branch that launches a track action.
	 */
	public final byte mode;

	/**
	 * Forwards arity, bound receiver, owner class, name, signature and flags unchanged to
	 * FunctionReferenceImpl, whose receiver field each branch later casts; mode is stored
	 * separately.
	 */
	public ActionFunction(final int n, final Object o, final Class<?> owner, final String name, final String signature, final int n2, final byte mode) {
		super(n, o, owner, name, signature, n2);
		this.mode = mode;
	}

	@Override
	public final Object invoke(final Object o) {
		switch (mode) {
		case 0: {
			// Mode 0 toggles key handling: enabling only prepares the hover factory, while
			// disabling drains the pressed-key table and the pending release.
			final boolean enabled = (Boolean) o;
			final PressAndRecognizeNode pressAndRecognizeNode = (PressAndRecognizeNode) this.receiver;
			final LongObjectHashMap keyPresses = pressAndRecognizeNode.keyPresses;
			if (enabled) {
				pressAndRecognizeNode.ensureHoverFactory();
			}
			else {
				if (pressAndRecognizeNode.interactionSource != null) {
					// walk the control bytes of the hash table and cancel every stored key press
					final Object[] values = keyPresses.values;
					final long[] metadata = keyPresses.control;
					// The last control word is not scanned as a group of its own, so a three-word
					// array gives lastIndex 1 and scans groups 0 and 1.
					final int lastIndex = metadata.length - 2;
					if (lastIndex >= 0) {
						int groupIndex = 0;
						while (true) {
							long group = metadata[groupIndex];
							// Skips the group when all eight of its control bytes are empty or
							// deleted, that is, when no byte marks a live slot.
							if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
								// Gives 8 slots for every group before the last and 7 for the
								// last: with lastIndex 1, group 0 yields 8 - (~(-1) >>> 31) = 8,
								// and group 1 yields 8 - (~0 >>> 31) = 7.
								final int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
								for (int slot = 0; slot < slotCount; slot++) {
									// A control byte below 128 has its high bit clear, which marks
									// a live slot; its value sits at index groupIndex * 8 + slot,
									// so group 1 slot 3 is values[11].
									if ((0xffL & group) < 128L) {
										final ItemSource press = (ItemSource) values[(groupIndex << 3) + slot];
										CoroutineBuilders.launch(pressAndRecognizeNode.getCoroutineScope(), null, null, new KeyPressTask(pressAndRecognizeNode, press, null, (byte) 0), 3);
									}
									group >>= 8;
								}
								// A short slot count only occurs on the last group, so this ends
								// the walk there.
								if (slotCount != 8) {
									break;
								}
							}
							if (groupIndex == lastIndex) {
								break;
							}
							groupIndex++;
						}
					}
					final ItemSource releasePress = pressAndRecognizeNode.releasePress;
					// The release press is handled after the table walk with task mode 1, distinct
					// from the mode 0 used for each table entry.
					if (releasePress != null) {
						CoroutineBuilders.launch(pressAndRecognizeNode.getCoroutineScope(), null, null, new KeyPressTask(pressAndRecognizeNode, releasePress, null, (byte) 1), 3);
					}
				}
				// Clearing the table and dropping the release press happen on every disable, even
				// when interactionSource is null and no tasks were launched.
				keyPresses.clear();
				pressAndRecognizeNode.releasePress = null;
			}
			return Unit.INSTANCE;
		}
		case 1: {
			((Paragraph) this.receiver).render((AutoSizeCallbacks) o);
			return Unit.INSTANCE;
		}
		case 2: {
			((Paragraph) this.receiver).render((AutoSizeCallbacks) o);
			return Unit.INSTANCE;
		}
		case 3: {
			final ElementSpec spec = (ElementSpec) o;
			spec.getClass();
			final ElementFactory factory = (ElementFactory) this.receiver;
			// Returns a new BoundElement pairing the receiver factory with the spec, rather than
			// Unit.
			return new BoundElement(factory, spec);
		}
		case 4: {
			final Set tables = (Set) o;
			tables.getClass();
			final WorkDatabaseObserver observer = (WorkDatabaseObserver) this.receiver;
			final ReentrantLock lock = observer.lock;
			// The observer values are turned into a list while the lock is held, and notifyTables
			// runs only after unlock, so wrapper callbacks never execute while holding this lock.
			lock.lock();
			final Iterable observers;
			try {
				observers = CollectionUtils.toList((Iterable) observer.observers.values());
			} finally {
				lock.unlock();
			}
			for (final TableObserverWrapper wrapper : (Iterable<TableObserverWrapper>) observers) {
				wrapper.notifyTables(tables);
			}
			return Unit.INSTANCE;
		}
		case 5: {
			((NativePointer) o).getClass();
			final WeakReferenceHolder2 weakReferenceHolder2 = (WeakReferenceHolder2) this.receiver;
			weakReferenceHolder2.getClass();
			// The presenter is held weakly; once it has been collected the call does nothing.
			final Presenter presenter = (Presenter) weakReferenceHolder2.reference.get();
			if (presenter != null) {
				final LiveRealmReference liveRealm = presenter.getRealmReference();
				// Rebuilds the schema from the live database pointer and the current schema
				// property values and stores it as the lazily exposed value.
				liveRealm.lazyObjects.value = new RealmSchema(liveRealm.dbPointer,
						((LinkedHashMap) ((AndroidKeysetBuilder) liveRealm.owner.owner).schemaProperties).values());
			}
			return Unit.INSTANCE;
		}
		case 6: {
			// Returns whatever fetchMapIds returns for the given continuation instead of Unit.
			return ((MapIdsLoader) this.receiver).fetchMapIds((Continuation3) o);
		}
		case 7: {
			final IntentSenderRequest request = (IntentSenderRequest) o;
			request.getClass();
			((Encoder) this.receiver).encode(request, null);
			return Unit.INSTANCE;
		}
		case 8: {
			final LatLngBounds bounds = (LatLngBounds) o;
			bounds.getClass();
			final MapViewModel mapViewModel = (MapViewModel) this.receiver;
			mapViewModel.getClass();
			final MutableState pendingState = mapViewModel.pendingState;
			pendingState.getClass();
			pendingState.setValue(null, bounds);
			return Unit.INSTANCE;
		}
		case 9: {
			final BackgroundMapListItem backgroundMapListItem = (BackgroundMapListItem) o;
			backgroundMapListItem.getClass();
			final Downloader downloader = (Downloader) this.receiver;
			downloader.getClass();
			final BackgroundMapItem map = backgroundMapListItem.map;
			// Only an unselected item triggers selection and closes the dialog; tapping the
			// already selected item still shows the message.
			if (!backgroundMapListItem.selected) {
				downloader.onMapSelected.invoke(map);
				downloader.closeDialog();
			}
			// The previous toast is cancelled before a new one is shown and stored, so repeated
			// taps replace the message instead of queueing several.
			final Toast previousToast = downloader.toast;
			if (previousToast != null) {
				previousToast.cancel();
			}
			final Context context = downloader.context;
			// Duration 0 is Toast.LENGTH_SHORT; the map name fills the string's placeholder.
			final Toast makeText = Toast.makeText(context, context.getString(com.ralbemex.ralbemex.R.string.msg_set_background_map, map.name), 0);
			makeText.show();
			downloader.toast = makeText;
			return Unit.INSTANCE;
		}
		case 10: {
			final boolean booleanValue = (Boolean) o;
			final LocationHolder locationHolder = (LocationHolder) this.receiver;
			final MutableState state = locationHolder.state;
			// Keeps the last known location and replaces only the boolean flag by building a new
			// session state.
			final LocationSessionState state2 = locationHolder.getState();
			final Location location = state2.lastLocation;
			state2.getClass();
			state.setValue(null, new LocationSessionState(location, booleanValue));
			return Unit.INSTANCE;
		}
		case 11: {
			final String s = (String) o;
			s.getClass();
			// The receiver is typed as LocationView but must actually be a MapPresenter, otherwise
			// the cast throws ClassCastException.
			final MapPresenter mapPresenter = (MapPresenter) ((LocationView) this.receiver);
			mapPresenter.getClass();
			Toast.makeText(mapPresenter.context, s, 0).show();
			return Unit.INSTANCE;
		}
		case 12: {
			final IntentSenderRequest request = (IntentSenderRequest) o;
			request.getClass();
			final MapPresenter mapPresenter = (MapPresenter) this.receiver;
			mapPresenter.getClass();
			mapPresenter.callbacks.launchResolution.invoke(request);
			return Unit.INSTANCE;
		}
		case 13: {
			((CompassSensorListener) this.receiver).declination = ((Number) o).floatValue();
			return Unit.INSTANCE;
		}
		case 14: {
			final Location location = (Location) o;
			location.getClass();
			// Returns the filter's result for the location instead of Unit.
			return ((LocationFilter) this.receiver).process(location);
		}
		case 15: {
			final Location location2 = (Location) o;
			location2.getClass();
			final LocationReceiver locationReceiver = (LocationReceiver) this.receiver;
			locationReceiver.getClass();
			CallbackRegistry.EMPTY_ENTRY.debug("Accepted track location: %s", new Object[] { location2 });
			final LocationController filter = locationReceiver.filter;
			// While paused, the location is neither appended to the path nor applied to the
			// filter, but the recording steps below still run.
			if (!filter.paused) {
				filter.path.add(location2);
				filter.update(location2);
			}
			// The recording steps only run when the listener returns true, and the scheduler is
			// invoked once for each such location.
			if ((Boolean) locationReceiver.listener.invoke()) {
				locationReceiver.scheduler.invoke();
				final RecordingState recorder = locationReceiver.recorder;
				if ((Boolean) recorder.isRecording.invoke()) {
					recorder.onTrackPoint.invoke();
					final MultiRoleHolder map = (MultiRoleHolder) recorder.mapHandle.invoke();
					final LatLng latLng = new LatLng(location2.getLatitude(), location2.getLongitude());
					if ((Boolean) recorder.isTrackVisible.invoke()) {
						// The first visible point has no lastPoint and draws no segment; each
						// later point adds a two-point polyline from the previous point, kept in
						// trackLines.
						final LatLng lastPoint = recorder.lastPoint;
						if (lastPoint != null) {
							final PolylineOptions polylineOptions = new PolylineOptions();
							final LatLng[] segment = { lastPoint, latLng };
							Collections.addAll(polylineOptions.points, segment);
							polylineOptions.width = 11.0f;
							// zIndex 12 places the track segments above the bounds polygon drawn
							// at zIndex 11 in mode 17.
							polylineOptions.zIndex = 12.0f;
							polylineOptions.color = -65536;
							final PointsRemoteProxy addPolyline = map.addPolyline(polylineOptions);
							recorder.trackLines.add(addPolyline);
						}
						recorder.onPointAdded.invoke(latLng, Boolean.FALSE);
						// lastPoint advances only while the track is visible, so after a hidden
						// stretch the next segment starts from the last point drawn while visible.
						recorder.lastPoint = latLng;
					}
				}
			}
			return Unit.INSTANCE;
		}
		case 16: {
			final RemoteListenerRegistry registry = (RemoteListenerRegistry) o;
			registry.getClass();
			final Clock2 clock2 = (Clock2) this.receiver;
			clock2.getClass();
			// Replaces any existing places overlay with a new one whose place selection and dialog
			// opening call back into Clock2 through bound function references.
			clock2.placesOverlay = new PlacesOverlay(clock2.context, (MultiRoleHolder) clock2.mapSource.invoke(), registry, clock2.settings,
					new MultiActionFunction(1, clock2, Clock2.class, "onPlaceSelected", "onPlaceSelected(Lcom/ralbemex/ralbemex/wiki/WikiPlace;)V", 0, (byte) 2), clock2.jobs,
					new NoArgActionFunction(0, clock2, Clock2.class, "openPlaceDialog", "openPlaceDialog()V", 0, (byte) 10),
					((MapLayoutViews) clock2.layout.primary).drawerLayout);
			return Unit.INSTANCE;
		}
		case 17: {
			final LatLngBounds latLngBounds = (LatLngBounds) o;
			final MapLayerController mapRenderController = (MapLayerController) this.receiver;
			// The bounds outline is only redrawn while mapReady is false; the old overlay is
			// cleared even when the new bounds are null.
			if (!mapRenderController.mapReady) {
				mapRenderController.clearTileOverlay();
				if (latLngBounds != null) {
					final LatLng boundsStart = latLngBounds.southwest;
					final LatLng boundsEnd = latLngBounds.northeast;
					final LatLng latLng2 = new LatLng(boundsStart.latitude, boundsEnd.longitude);
					final LatLng latLng3 = new LatLng(boundsEnd.latitude, boundsStart.longitude);
					// Closes the ring by repeating the northeast corner: for southwest (10, 20)
					// and northeast (11, 21) the points are (11, 21), (10, 21), (10, 20), (11,
					// 20), (11, 21).
					final LatLng[] corners = { boundsEnd, latLng2, boundsStart, latLng3, boundsEnd };
					final PolygonOptions polygonOptions = new PolygonOptions();
					polygonOptions.points.addAll(Arrays.asList(corners));
					polygonOptions.strokeColor = -65536;
					polygonOptions.zIndex = 11.0f;
					polygonOptions.strokeWidth = 6.0f;
					mapRenderController.tileOverlay = ((MultiRoleHolder) mapRenderController.mapHandle.invoke()).addPolygon(polygonOptions);
				}
			}
			return Unit.INSTANCE;
		}
		case 18: {
			final MapInfo mapInfo = (MapInfo) o;
			mapInfo.getClass();
			final MapFileHelper mapFileHelper = (MapFileHelper) this.receiver;
			mapFileHelper.getClass();
			final Context context = mapFileHelper.context;
			final MutableValueHolder userStore = mapFileHelper.userStore;
			// The user store is refreshed and its value null-checked before the subscription check
			// runs.
			userStore.refresh();
			userStore.getValue().getClass();
			boolean canOpen = false;
			// Returns false unless the subscription check passes, the map file exists with a
			// length that SizeChecks.isZero does not flag, and checkMapSize returns false.
			if (mapFileHelper.checkSubscription(mapInfo)) {
				final File file = mapFileHelper.findMapFile(mapInfo);
				if (file == null) {
					final LogRouter reporter = LogRouter.getInstance();
					reporter.setCustomKey("show_map_id", mapInfo.mapId);
					reporter.setCustomKey("show_map_file_name", mapInfo.fileName);
					reporter.setCustomKey("show_map_ext", mapInfo.fileExt);
					// A missing file and an empty file both record diagnostic keys and show the
					// same long toast, differing only in the keys and logged message.
					reporter.log("isMapHasWrongFileSize: db file not found");
					Toast.makeText(context, com.ralbemex.ralbemex.R.string.opening_map_error_msg, 1).show();
				}
				else {
					final long length = file.length();
					if (SizeChecks.isZero(length)) {
						final LogRouter reporter = LogRouter.getInstance();
						reporter.setCustomKey("wrong_map_size_id", mapInfo.mapId);
						reporter.core.setCustomKey("wrong_map_size", Long.toString(length));
						reporter.setCustomKey("wrong_map_path", file.getAbsolutePath());
						reporter.log("isMapHasWrongFileSize: db file is empty");
						Toast.makeText(context, com.ralbemex.ralbemex.R.string.opening_map_error_msg, 1).show();
					}
					else {
						// The size is passed in whole mebibytes by integer division: 5,242,880
						// bytes gives 5, and anything under 1,048,576 bytes gives 0.
						canOpen = !mapFileHelper.checkMapSize(mapInfo, length / 1024L / 1024L);
					}
				}
			}
			return canOpen;
		}
		case 19: {
			((Activity) this.receiver).setRequestedOrientation(((Number) o).intValue());
			return Unit.INSTANCE;
		}
		case 20: {
			final CompletionHandler2 completionHandler2 = (CompletionHandler2) o;
			completionHandler2.getClass();
			final TrackOverlayManager trackOverlayManager = (TrackOverlayManager) this.receiver;
			trackOverlayManager.getClass();
			// Returns true only for a marker whose tag starts with the saved-track prefix followed
			// by a non-empty id; any other tag, or no tag, returns false.
			boolean handled = true;
			PointF markerPoint = null;
			final Object tag = completionHandler2.getTag();
			if (tag != null) {
				final String tagText = tag.toString();
				if (tagText != null) {
					String trackId;
					// For tag "vmSavedTrackStart:42" the id is "42"; a bare "vmSavedTrackStart:"
					// leaves an empty remainder, so the id becomes null and the click is not
					// handled.
					if (!StringChecks.startsWith(tagText, "vmSavedTrackStart:", false)
							|| (trackId = StringUtils.removePrefix("vmSavedTrackStart:", tagText)).length() <= 0) {
						trackId = null;
					}
					if (trackId != null) {
						// When the scheduler returns false the click still counts as handled, but
						// no menu is shown.
						if ((Boolean) trackOverlayManager.scheduler.invoke()) {
							final MultiRoleHolder map = trackOverlayManager.map;
							if (map != null) {
								final Point point = map.getProjection().toScreenLocation(completionHandler2.getPosition());
								if (point != null) {
									final int[] array = new int[2];
									final View viewById = trackOverlayManager.context.findViewById(com.ralbemex.ralbemex.R.id.map_container);
									if (viewById != null) {
										// If the map container is missing, the offset stays (0, 0)
										// and the projected map point is used as is.
										viewById.getLocationOnScreen(array);
									}
									// Turns the projected point, which is relative to the map
									// view, into screen coordinates by adding the container's
									// on-screen offset.
									markerPoint = new PointF(point.x + array[0], point.y + array[1]);
								}
							}
							final PointF touchPoint = KeepAliveTask.getCenterPoint(trackOverlayManager.keepAliveTask);
							// A center point from the keep-alive task wins over the marker point;
							// the menu receives null when neither is available.
							trackOverlayManager.showTrackMenu(trackId, touchPoint != null ? touchPoint : markerPoint);
						}
					}
					else {
						handled = false;
					}
				}
				else {
					handled = false;
				}
			}
			else {
				handled = false;
			}
			return handled;
		}
		case 21: {
			final BackgroundMapItem backgroundMapItem = (BackgroundMapItem) o;
			final MapLayerController mapRenderController2 = (MapLayerController) this.receiver;
			mapRenderController2.getClass();
			CallbackRegistry.EMPTY_ENTRY.debug("Background Maps Switched: %s", new Object[] { backgroundMapItem });
			final MapStateManager mapContext = mapRenderController2.mapContext;
			final MutableState mapStateFlow = mapContext.mapStateFlow;
			// A null item selects NoSource; an item with a null mapId throws NullPointerException
			// from requireNonNull before the state is set or anything is saved.
			mapStateFlow.setValue(null, MapSelectionState.copy$default((MapSelectionState) mapStateFlow.getValue(), null,
					(backgroundMapItem != null) ? new MapEntryKey(Objects.requireNonNull(backgroundMapItem.mapId), backgroundMapItem.mapType, backgroundMapItem.name) : NoSource.INSTANCE, 1));
			final SharedPreferences.Editor edit = mapContext.prefs.edit();
			edit.getClass();
			final BoundedTaskRunner config = ConfigHolder4.CONFIG;
			config.getClass();
			edit.putString("activeBackgroundMapElement",
					config.encodeToString((Dispatcher2) ViewFinder.makeNullable(BackgroundMapItem.Companion.serializer()), backgroundMapItem));
			edit.apply();
			// apply writes the preference asynchronously; the background layer is set up after the
			// state update, and onBackgroundReady fires last.
			mapRenderController2.setupBackgroundLayer();
			mapRenderController2.onBackgroundReady.invoke();
			return Unit.INSTANCE;
		}
		case 22: {
			final MapInfo mapInfo = (MapInfo) o;
			mapInfo.getClass();
			((MapDisplayController) this.receiver).showMap(mapInfo);
			return Unit.INSTANCE;
		}
		case 23: {
			final OnlineMapInfo onlineMapInfo = (OnlineMapInfo) o;
			onlineMapInfo.getClass();
			((MapDisplayController) this.receiver).showOnlineMap(onlineMapInfo);
			return Unit.INSTANCE;
		}
		case 24: {
			((DelayedTimer) this.receiver).label = (String) o;
			return Unit.INSTANCE;
		}
		case 25: {
			final MapInfo mapInfo2 = (MapInfo) o;
			mapInfo2.getClass();
			final MapDisplayController mapDisplayController = (MapDisplayController) this.receiver;
			final ConnectivityMonitor ui = mapDisplayController.context;
			final Context context2 = (Context) ui.target;
			final DelayedTimer timer = mapDisplayController.scheduler;
			final String label = timer.label;
			// A null or blank label skips every opening step and only shows the generic error
			// toast.
			if (label != null && !StringUtils.isBlank(label)) {
				final CancellableRef job = timer.pendingJob;
				if (job != null) {
					// Cancels any pending job before a new deadline of the clock value plus 300000
					// is scheduled; a blank label at the re-check instead clears the deadline.
					job.cancel2();
				}
				final String currentLabel = timer.label;
				if (currentLabel != null && !StringUtils.isBlank(currentLabel)) {
					timer.schedule(((Number) timer.clock.invoke()).longValue() + 300000L);
				}
				else {
					timer.deadlineMillis = null;
				}
				final String mapName = mapInfo2.mapName;
				mapName.getClass();
				Toast.makeText(context2, mapName, 0).show();
				((AppCompatImageButton) ((LocationTracker) ((MultiRoleHolder) ui.state).secondary).settingsCheck).setVisibility(4);
				final OnlineMapInfo onlineMapInfo = CommonUtils2.toOnlineMapInfo(mapInfo2, mapDisplayController.scope.getCurrentState().onlineMapBaseUrl);
				final String mapId = onlineMapInfo.mapId;
				// A missing map id becomes an empty string for the drive identifier.
				mapDisplayController.viewModel.setOnlineMap(onlineMapInfo, new DriveIdentifier(mapId == null ? "" : mapId));
				mapDisplayController.onShown.invoke();
				// Bounds and zoom limits are only passed on when canShow returns true, after
				// onShown has already run.
				if ((Boolean) mapDisplayController.canShow.invoke()) {
					final LatLngBounds mapBounds = onlineMapInfo.getMapBounds();
					mapBounds.getClass();
					mapDisplayController.onBoundsReady.invoke(mapBounds, (float) onlineMapInfo.minZoom, (float) onlineMapInfo.maxZoom);
				}
			}
			else {
				Toast.makeText(context2, com.ralbemex.ralbemex.R.string.err_general, 0).show();
			}
			return Unit.INSTANCE;
		}
		case 26: {
			final OnlineMapInfo onlineMapInfo = (OnlineMapInfo) o;
			onlineMapInfo.getClass();
			((MapDisplayController) this.receiver).showOnlineMap(onlineMapInfo);
			return Unit.INSTANCE;
		}
		case 27: {
			final MapInfo mapInfo = (MapInfo) o;
			mapInfo.getClass();
			((MapDisplayController) this.receiver).showMap(mapInfo);
			return Unit.INSTANCE;
		}
		case 28: {
			final Bundle bundle = (Bundle) o;
			bundle.getClass();
			final MapMarkerManager mapMarkerManager = (MapMarkerManager) this.receiver;
			mapMarkerManager.getClass();
			CallbackRegistry.EMPTY_ENTRY.debug("showMarker");
			final String string2 = bundle.getString("markerUUID");
			// A missing or empty markerUUID, absent marker groups or an unknown id all end without
			// moving the camera.
			if (string2 != null && string2.length() != 0) {
				final MarkerGroups markerGroups = mapMarkerManager.markerGroups;
				if (markerGroups != null) {
					final CompletionHandler2 completionHandler3 = (CompletionHandler2) markerGroups.entries.get(string2);
					if (completionHandler3 != null) {
						final LatLng position = completionHandler3.getPosition();
						position.getClass();
						final MarkerAnimationTask callback = new MarkerAnimationTask(mapMarkerManager.lastZoom, mapMarkerManager, completionHandler3, (byte) 0);
						// Requests a camera move to the marker at zoom 14 with reason MARKER; the
						// animation task receives the manager's lastZoom.
						mapMarkerManager.markerOptionsFactory.scheduleUpdate(new CameraFocusRequest(position, Float.valueOf(14.0f), CameraMoveReason.MARKER, 4), callback);
					}
				}
			}
			return Unit.INSTANCE;
		}
		default: {
			final String s = (String) o;
			s.getClass();
			final TrackOverlayManager trackOverlayManager = (TrackOverlayManager) this.receiver;
			trackOverlayManager.getClass();
			// Every unmatched mode launches the track action for the given string on the track
			// repository scope.
			CoroutineBuilders.launch(trackOverlayManager.trackRepository, null, null, new MapActionContinuation(s, trackOverlayManager, null, (byte) 2), 3);
			return Unit.INSTANCE;
		}
		}
	}
}
