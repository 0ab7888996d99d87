/*
 * Carries one of six database or platform actions as a single Function1: caseIndex chooses the
 * branch of invoke, and the four captured fields hold that branch's inputs, cast to whatever types
 * that branch expects. The argument passed to invoke is the per-call context, mostly the
 * PresenterImpl used to query and write records, and in the first branch the pending credential
 * handle. Branches cover launching a credential sign-in activity, attaching a photo to a marker,
 * inserting an object link into a set, appending a location to a recording track, building draws
 * from grouped tracks, and editing a track's title, description and colour.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;
import com.ralbemex.ralbemex.models.VMTrack;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchableFunction implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 4 select their own cases, and any other value runs
     * the track-editing default.
     */
    public final byte caseIndex;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Fixes the location-append branch; messageFactory is not kept, since that branch formats the
     * description through a static call.
     */
    public SwitchableFunction(RecordingState session, VMLocation newLocation, Location location, InAppMessageFactory messageFactory, ValueHolder7 snapshotHolder) {
        this.caseIndex = (byte) 3;
        this.captured0 = session;
        this.captured1 = newLocation;
        this.captured2 = location;
        this.captured3 = snapshotHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Pending-handle branch: captured0 is the cancellation signal, captured1 the
                // credential context, captured2 the executor for failure delivery and captured3
                // the result callback.
                CancellationSignal cancellationSignal = (CancellationSignal) this.captured0;
                CredentialContext credentialContext = (CredentialContext) this.captured1;
                Context context = credentialContext.context;
                Executor executor = (Executor) this.captured2;
                ResultCallback6 resultCallback = (ResultCallback6) this.captured3;
                PendingGetCredentialHandle pendingHandle = (PendingGetCredentialHandle) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // A cancelled request ends here without starting any activity.
                if (CancellationSignals.isCanceled(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                // The hidden activity intent is tagged BEGIN_SIGN_IN and routed to the context's
                // result receiver before the pending intent is added as an extra.
                new CredentialProviderBaseController(context).generateHiddenActivityIntent(credentialContext.resultReceiver, intent, "BEGIN_SIGN_IN");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingHandle.pendingIntent);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // A launch failure is reported through the callback on the executor, unless
                    // the request was cancelled in the meantime.
                    if (CancellationSignals.isCanceled(cancellationSignal)) {
                        return Unit.INSTANCE;
                    }
                    executor.execute(new CallbackRunnable(resultCallback, (byte) 7));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] markerArgs = {(String) this.captured0};
                StoredMarkerPhoto storedPhoto = (StoredMarkerPhoto) this.captured1;
                String note = (String) this.captured2;
                RealmInstantType createdAt = (RealmInstantType) this.captured3;
                PresenterImpl presenter = (PresenterImpl) obj;
                // Photo branch: captured0 is the marker uuid, captured1 the stored photo file,
                // captured2 the note and captured3 the creation time; a missing marker returns
                // MarkerNotFound.
                VMMarker marker = (VMMarker) presenter.query(AdapterFactory.factory.classFor(VMMarker.class), "uuid = $0", Arrays.copyOf(markerArgs, 1)).snapshot().findFirstObject();
                if (marker == null) {
                    return MarkerNotFound.INSTANCE;
                }
                // A marker holds at most 10 photos, so an eleventh is refused before any duplicate
                // checks.
                if (marker.getPhotos().size() >= 10) {
                    return PhotoLimitReached.INSTANCE;
                }
                EntryList<VMMarkerPhoto> photos = marker.getPhotos();
                // a photo with the same hash is already attached to this marker
                boolean sameHashAttached = false;
                if (photos == null || !photos.isEmpty()) {
                    Iterator<VMMarkerPhoto> photoIterator = photos.iterator();
                    while (photoIterator.hasNext()) {
                        if (StringUtils2.sameText(photoIterator.next().getSha256(), storedPhoto.sha256)) {
                            sameHashAttached = true;
                            break;
                        }
                    }
                }
                if (sameHashAttached) {
                    return PhotoAlreadyAttached.INSTANCE;
                }
                Object[] photoArgs = {storedPhoto.uuid};
                // The uuid check searches all photos, not just this marker's, so a photo already
                // attached elsewhere is also reported as already attached.
                if (presenter.query(AdapterFactory.factory.classFor(VMMarkerPhoto.class), "uuid = $0", Arrays.copyOf(photoArgs, 1)).snapshot().findFirstObject() != null) {
                    return PhotoAlreadyAttached.INSTANCE;
                }
                VMMarkerPhoto photo = new VMMarkerPhoto();
                photo.setUuid(storedPhoto.uuid);
                photo.setRelativePath(storedPhoto.relativePath);
                // Hashes are saved in lower case under the root locale, so stored values don't
                // depend on the device language.
                String lowerCaseHash = storedPhoto.sha256.toLowerCase(Locale.ROOT);
                lowerCaseHash.getClass();
                photo.setSha256(lowerCaseHash);
                photo.setNote(note);
                photo.setCreatedAt(createdAt);
                // Order is the count before adding, so with three photos attached the new one gets
                // order 3 and lands last.
                photo.setOrder(marker.getPhotos().size());
                // The persisted copy, not the unmanaged object, is what gets linked to the marker
                // and reported back.
                VMMarkerPhoto savedPhoto = (VMMarkerPhoto) PresenterImpl.persist(presenter, photo);
                marker.getPhotos().add(savedPhoto);
                return new PhotoAdded(new MarkerPhotoItem(savedPhoto.getUuid(), savedPhoto.getRelativePath(), savedPhoto.getSha256(), savedPhoto.getNote(), savedPhoto.getCreatedAt(), savedPhoto.getOrder()));
            }
            case 2: {
                // Set-insert branch: captured0 supplies the mediator, realm and native set
                // pointer, captured1 the update policy, captured2 the copy cache and captured3 the
                // value converter.
                RealmAnySetOperator shapeBuilder = (RealmAnySetOperator) this.captured0;
                ErrorPolicy2 updatePolicy = (ErrorPolicy2) this.captured1;
                Map cache = (Map) this.captured2;
                FlexibleHolder valueConverter = (FlexibleHolder) this.captured3;
                ActionMessage anyValue = (ActionMessage) obj;
                anyValue.getClass();
                ClassifierInfo probeClass = AdapterFactory.factory.classFor(ServerProbe.class);
                SourceBase element = ((RealmAnyValue) anyValue).getObject(probeClass);
                CanvasDelegate mediator = (CanvasDelegate) shapeBuilder.mediator;
                NativeRealm realm = (NativeRealm) shapeBuilder.realmReference;
                ManagedRealmObject currentState = ((MapStateHolder) element).currentState();
                // An already managed object is accepted only if it belongs to this same realm
                // instance; an unmanaged one is first copied in using the policy and cache.
                if (currentState != null) {
                    if (!Equality.areEqual(currentState.obj, realm)) {
                        Preconditions.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return null;
                    }
                } else {
                    element = ObjectImporter.copyToRealm(mediator, realm.asMutable(), element, updatePolicy, cache);
                }
                ManagedRealmObject managedState = ((MapStateHolder) element).currentState();
                LongPointerWrapper setPointer = (LongPointerWrapper) shapeBuilder.nativePointer;
                realm_value_t linkValue = valueConverter.newLinkValue(managedState);
                // Single-element arrays serve as out-parameters that the native insert fills with
                // the index and the inserted flag.
                long[] indexOut = new long[1];
                boolean[] insertedOut = new boolean[1];
                long setPtr = setPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int initToken = RealmConstants.state;
                realmcJNI.realm_set_insert(setPtr, linkValue.swigCPtr, linkValue, indexOut, insertedOut);
                // The result is the inserted flag reported by the native call.
                return Boolean.valueOf(insertedOut[0]);
            }
            case 3: {
                Object[] trackArgs = new Object[1];
                RecordingState session = (RecordingState) this.captured0;
                VMLocation newLocation = (VMLocation) this.captured1;
                Location location = (Location) this.captured2;
                ValueHolder7 snapshotHolder = (ValueHolder7) this.captured3;
                PresenterImpl presenter = (PresenterImpl) obj;
                presenter.getClass();
                String trackUuid = session.uuid;
                trackArgs[0] = trackUuid;
                // Append branch: the track is looked up by the recording session's uuid; captured1
                // is the stored point and captured2 the raw location used for distance.
                VMTrack track = (VMTrack) presenter.query(AdapterFactory.factory.classFor(VMTrack.class), "uuid == $0", Arrays.copyOf(trackArgs, 1)).snapshot().findFirstObject();
                if (track == null) {
                    CallbackRegistry.EMPTY_ENTRY.log("Track %s not found while appending location", trackUuid);
                    return Unit.INSTANCE;
                }
                // Tracks flagged as preventing resume are left untouched, with only a log line.
                if (track.getPreventsRecordingResume()) {
                    CallbackRegistry.EMPTY_ENTRY.log("Refusing to append to final trimmed track %s", trackUuid);
                    return Unit.INSTANCE;
                }
                EntryList<VMLocation> route = track.getRoute();
                // A track without a route gets a new empty list, so the first point can be
                // appended.
                if (route == null) {
                    route = RealmListFactory.unmanagedListOf(new VMLocation[0]);
                    track.setRoute(route);
                }
                // The previous last point is read before the append, so distance grows by the gap
                // from it to the new location; the first point adds nothing.
                VMLocation lastLocation = (VMLocation) CollectionUtils.lastOrNull(route);
                LatLng lastLatLng = lastLocation != null ? new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()) : null;
                route.add(newLocation);
                if (lastLatLng != null) {
                    track.setDistance(track.getDistance() + AtomicHelper.distanceBetween(lastLatLng, new LatLng(location.getLatitude(), location.getLongitude())));
                }
                // Elapsed time is clamped at zero if the clock moved backwards; with baseDuration
                // 60000 and a start 10000 ms ago, the duration becomes 70000.
                track.setDuration(session.baseDuration + Math.max(0L, System.currentTimeMillis() - session.startedAt));
                // The description is rebuilt from the updated distance and duration on every
                // append.
                track.setDescription(InAppMessageFactory.formatAmount(track.getDistance(), track.getDuration()));
                String uuid = track.getUuid();
                if (uuid == null) {
                    uuid = "";
                }
                // Publishes a snapshot with the route copied into a plain list, and an empty uuid
                // in place of null.
                snapshotHolder.value = new TrackRecordingSnapshot(uuid, CollectionUtils.toList(route), track.getDistance(), track.getDuration());
                return Unit.INSTANCE;
            }
            case 4: {
                Iterable tracks = (List) this.captured0;
                Counter skippedCounter = (Counter) this.captured1;
                Counter createdCounter = (Counter) this.captured2;
                String defaultTitle = (String) this.captured3;
                PresenterImpl presenter = (PresenterImpl) obj;
                Object[] drawArgs = new Object[0];
                // Draw-building branch: captured0 is the track list, captured1 and captured2 the
                // skipped and created counters, and captured3 the fallback title; every existing
                // draw uuid is gathered first.
                RealmResultsWrapper draws = presenter.query(AdapterFactory.factory.classFor(VMDraw.class), "TRUEPREDICATE", Arrays.copyOf(drawArgs, 0)).buildNativeQuery();
                ArrayList drawUuidList = new ArrayList(CollectionMath.sizeOrDefault(draws, 10));
                MultiIterator drawIterator = new MultiIterator(draws, (byte) 0);
                while (drawIterator.hasNext()) {
                    drawUuidList.add(((VMDraw) drawIterator.next()).getUuid());
                }
                Set drawUuids = CollectionUtils.toSet(drawUuidList);
                // Groups tracks by uuid in first-seen order, so several tracks sharing one uuid
                // become lines of the same draw.
                LinkedHashMap<String, List> tracksByUuid = new LinkedHashMap<>();
                for (Object item : tracks) {
                    String trackUuid = ((VMTrack) item).getUuid();
                    List group = tracksByUuid.get(trackUuid);
                    if (group == null) {
                        group = new ArrayList();
                        tracksByUuid.put(trackUuid, group);
                    }
                    group.add(item);
                }
                for (Map.Entry<String, List> entry : tracksByUuid.entrySet()) {
                    String drawUuid = entry.getKey();
                    List group = entry.getValue();
                    // Tracks with a null or empty uuid are ignored and counted nowhere.
                    if (drawUuid != null && drawUuid.length() != 0) {
                        // A uuid that already names a draw is skipped whole, adding the group size
                        // to the skipped count.
                        if (drawUuids.contains(drawUuid)) {
                            skippedCounter.count += group.size();
                        } else {
                            // only tracks with more than 10 points become lines of a draw
                            ArrayList longTracks = new ArrayList();
                            for (Object item : group) {
                                List route = ((VMTrack) item).getRoute();
                                if (route == null) {
                                    route = EmptyList.INSTANCE;
                                }
                                if (route.size() > 10) {
                                    longTracks.add(item);
                                }
                            }
                            // Short tracks count as skipped: a group of three with two long tracks
                            // adds 1.
                            skippedCounter.count = (group.size() - longTracks.size()) + skippedCounter.count;
                            // No draw is created when none of the group's tracks is long enough.
                            if (!longTracks.isEmpty()) {
                                VMTrack firstTrack = (VMTrack) CollectionUtils.first(longTracks);
                                VMDraw draw = new VMDraw();
                                draw.setUuid(drawUuid);
                                RealmInstantType.Companion.getClass();
                                draw.setDate(Clocks.now());
                                // The draw takes the first long track's title, falling back to the
                                // default title when that is null or empty.
                                String title = firstTrack.getTitle();
                                if (title == null) {
                                    title = "";
                                }
                                if (title.length() == 0) {
                                    title = defaultTitle;
                                }
                                draw.setTitle(title);
                                draw.setDescription("");
                                draw.setShowOnMap(Boolean.FALSE);
                                draw.setLines(RealmListFactory.unmanagedListOf(new VMTrack[0]));
                                VMDraw savedDraw = (VMDraw) presenter.copyToRealm(draw, ErrorPolicy2.ALL);
                                int index = 0;
                                for (Object item : longTracks) {
                                    // Lines are numbered from 1, so a draw with uuid D gets lines
                                    // D_1, D_2 and so on.
                                    int position = index + 1;
                                    // Guards against the index wrapping negative after overflow.
                                    if (index < 0) {
                                        CollectionUtils3.throwIndexOverflow();
                                        throw null;
                                    }
                                    VMTrack sourceTrack = (VMTrack) item;
                                    VMTrack line = new VMTrack();
                                    line.setUuid(drawUuid + "_" + position);
                                    // The vmdraw description marks this record as a draw line; the
                                    // default branch's query excludes such tracks.
                                    line.setDescription("vmdraw");
                                    RealmInstantType date = sourceTrack.getDate();
                                    if (date == null) {
                                        RealmInstantType.Companion.getClass();
                                        date = Clocks.now();
                                    }
                                    line.setDate(date);
                                    String lineTitle = sourceTrack.getTitle();
                                    if (lineTitle == null) {
                                        lineTitle = "";
                                    }
                                    line.setTitle(lineTitle);
                                    // The line reuses the source track's route rather than
                                    // building a new one.
                                    line.setRoute(sourceTrack.getRoute());
                                    VMTrack savedLine = (VMTrack) presenter.copyToRealm(line, ErrorPolicy2.ALL);
                                    List lines = savedDraw.getLines();
                                    if (lines != null) {
                                        lines.add(savedLine);
                                    }
                                    index = position;
                                }
                                // Counts one per draw created, not one per line.
                                createdCounter.count++;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] trackArgs = {(String) this.captured0};
                String title = (String) this.captured1;
                String description = (String) this.captured2;
                ColorItem colorItem = (ColorItem) this.captured3;
                // Edit branch: captured0 is the track uuid and captured1 to captured3 the new
                // title, description and colour; draw lines are excluded, so an attempt to edit
                // one returns false.
                VMTrack track = (VMTrack) ((PresenterImpl) obj).query(AdapterFactory.factory.classFor(VMTrack.class), "uuid = $0 AND description != 'vmdraw'", Arrays.copyOf(trackArgs, 1)).snapshot().findFirstObject();
                if (track == null) {
                    return Boolean.FALSE;
                }
                track.setTitle(title);
                track.setTrackDescription(description);
                // Only the colour's hex value is stored on the track.
                track.setTrackColor(colorItem.hex);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * General constructor used by the other branches; the caller must pass captured values whose
     * types match what the chosen caseIndex casts them to.
     */
    public SwitchableFunction(Object captured0, Object captured1, Object captured2, Object captured3, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
