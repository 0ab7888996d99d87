/*
 * Runs many unrelated coroutine bodies from one class, and the byte kind fixed at construction
 * picks which body runs. invoke asks create for a fresh instance of the same kind bound to the
 * given receiver and continuation, then runs that instance's invokeSuspend with Unit. create
 * decides what the new instance holds. Some kinds store the receiver as first, and the rest copy
 * first and second as captured. The bodies launch child jobs in a scope, read a backup archive,
 * build a share Uri, clear map cache files, update view-model state, or turn parsed placemark
 * markup into a list of places.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.account.BackupActivity;
import com.ralbemex.ralbemex.account.EtomestoActivity;
import com.ralbemex.ralbemex.account.UserAccountActivity;
import com.ralbemex.ralbemex.journal.JournalActivity;
import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;
import com.ralbemex.ralbemex.store.MainActivity;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The base is given arity 2, so invoke takes a receiver and a continuation. Every constructor
 * passes that same arity with the caller's completion continuation.
 */
public final class AppTaskCoroutine extends LambdaContinuation implements Function2 {

    // Several suspend lambdas share this class; kind selects the body that runs.
    public final byte kind;
    /**
     * Filled either by the four-argument constructor or, after construction, by create when the
     * kind takes the receiver from invoke. The other constructors leave it null until then.
     */
    public Object first;
    /**
     * Value captured when the lambda was built. create passes it unchanged to every new instance,
     * so all copies of a lambda share the same object.
     */
    public final Object second;

    /**
     * Used only for kind 4. It holds the function to apply, and create assigns the receiver to
     * first afterwards.
     */
    public AppTaskCoroutine(
            Continuation3 completion,
            Function1 second) {
        super(2, completion);
        this.kind = 4;
        this.second = second;
    }
    /**
     * Used by create for the kinds whose receiver arrives through invoke. first stays null here,
     * and create sets it straight after this call.
     */
    public AppTaskCoroutine(
            Object second,
            Continuation3 completion,
            byte kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
    }
    /**
     * Used for kinds whose body needs both captured values and ignores the receiver passed to
     * invoke.
     */
    public AppTaskCoroutine(
            Object first,
            Object second,
            Continuation3 completion,
            byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Every branch does the same thing. create builds a new instance bound to receiver c and
     * continuation e, and its body runs at once with Unit as the incoming result. This instance is
     * never changed, so the same lambda object can be invoked again with another receiver.
     */
    @Override
    public final Object invoke(Object c, Object e) {
        byte kind = this.kind;
        return switch (kind) {
            case 0 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 7 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 8 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 9 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 10 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 11 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 12 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 13 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 14 -> {
                ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 15 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 16 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 17 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 18 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 19 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 20 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            case 21 -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
            default -> ((AppTaskCoroutine) create(c, (Continuation3) e)).invokeSuspend(Unit.INSTANCE);
        };
    }

    /**
     * Each branch first passes result to ResultUtils.throwOnFailure and then casts first and
     * second to the types its kind expects, so a wrong type surfaces as ClassCastException. Any
     * throwable from a branch is rethrown as is through sneakyThrow, so checked exceptions such as
     * the IOException from kind 1 reach the caller unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            return switch (kind) {
                // Starts two child jobs in the receiver scope, BackupActivityCoroutine kinds 0 and
                // 1. It returns Unit at once without waiting for either, so the jobs run on their
                // own lifetimes within that scope.
                case 0 -> {
                    ResultUtils.throwOnFailure(result);
                    HasSupertype scope = (HasSupertype) first;
                    BackupActivity activity = (BackupActivity) second;

                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new BackupActivityCoroutine(activity, null, (byte) 0),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new BackupActivityCoroutine(activity, null, (byte) 1),
                            3);

                    yield Unit.INSTANCE;
                }

                // Reads a backup archive from the file in second. The result is either a key for a
                // full backup, a request carrying parsed marker, track and draw lists, or null
                // when the file is rejected up front.
                case 1 -> {
                    ResultUtils.throwOnFailure(result);
                    File file = ((BackupFile) second).file;
                    // A missing path, a directory or a zero-length file is reported and yields
                    // null before any stream is opened.
                    if (!file.isFile() || file.length() <= 0) {
                        Preconditions.reportError("Backup archive is empty");
                        yield null;
                    }

                    // The format is checked before the zip stream opens, so a non-archive gets its
                    // own error message and not an empty scan.
                    if (!HeatmapUtils.isZipFile(file)) {
                        Preconditions.reportError("Backup is not a ZIP/KMZ archive");
                        yield null;
                    }

                    // All three lists start as the same empty list, so any part with no matching
                    // entry in the archive comes back empty.
                    List markers = EmptyList.INSTANCE;
                    List tracks = markers;
                    List draws = markers;
                    // totalBytes counts only the bytes of recognized entries, and entries counts
                    // every entry, skipped ones included.
                    long totalBytes = 0L;
                    int entries = 0;
                    boolean hasManifest = false;

                    // try-with-resources closes the zip and file streams on every exit, including
                    // when a size or count limit throws.
                    try (ZipInputStream zip = new ZipInputStream(
                            new BufferedInputStream(new FileInputStream(file), 8192))) {
                        ZipEntry entry;
                        while ((entry = zip.getNextEntry()) != null) {
                            // Counts before checking, so 5000 entries are accepted and reading the
                            // 5001st throws. Unrecognized entries count too, which stops archives
                            // made of many tiny junk entries.
                            if (++entries > 5000) {
                                throw new IOException("Backup has too many entries");
                            }
                            // Backslash separators become forward slashes, so an entry stored as
                            // "\\ralbemex\\manifest.json" ends up as "ralbemex/manifest.json"
                            // after the leading-slash loop below.
                            String name = entry.getName().replace('\\', '/');
                            // Drop leading '/' separators.
                            char[] separators = {'/'};
                            // Skips each leading slash, so "//doc.kml" normalizes to "doc.kml". A
                            // name made only of slashes becomes empty.
                            int start = 0;
                            while (start < name.length()
                                    && ArrayUtils.contains(separators, name.charAt(start))) {
                                start++;
                            }
                            String normalizedName = name.substring(start);
                            // The flag is OR-accumulated, so one matching entry anywhere sets it
                            // for good. Only the exact full normalized path counts: "sub/doc.kml"
                            // does not.
                            hasManifest |= ComposeParcelUtils.nullSafeEquals(
                                    normalizedName,
                                    "doc.kml")
                                    || ComposeParcelUtils.nullSafeEquals(
                                    normalizedName,
                                    "ralbemex/manifest.json");

                            // The part is chosen from the lowercased last path segment, so folder
                            // names do not matter and a name such as "backup/Markers.KML" selects
                            // markers.
                            OverlayKind part = switch (StringUtils.substringAfterLast(
                                    '/',
                                    normalizedName,
                                    normalizedName).toLowerCase(Locale.ROOT)) {
                                case "markers.kml" -> OverlayKind.MARKERS;
                                case "tracks.kml" -> OverlayKind.TRACKS;
                                case "layers.kml" -> OverlayKind.DRAWS;
                                default -> null;
                            };
                            // Entries that are not one of the three recognized files are skipped
                            // without reading their data, and closeEntry moves the stream to the
                            // next entry.
                            if (part == null) {
                                zip.closeEntry();
                                continue;
                            }

                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            long entryBytes = 0L;
                            int read;
                            // Copies the entry into memory 8192 bytes at a time. The running total
                            // is checked before each write against 67108864 bytes (64 MiB), so an
                            // entry of exactly that size passes and one byte more throws.
                            while ((read = zip.read(buffer)) != -1) {
                                entryBytes += read;
                                if (entryBytes > 67108864L) {
                                    throw new IOException("Backup entry exceeds 67108864 bytes");
                                }
                                output.write(buffer, 0, read);
                            }

                            byte[] data = output.toByteArray();
                            // The archive-wide cap of 268435456 bytes (256 MiB) covers recognized
                            // entries only. For example, four 60 MiB parts total 240 MiB and pass,
                            // but a fifth brings the total to 300 MiB and throws.
                            totalBytes += data.length;
                            if (totalBytes > 268435456L) {
                                throw new IOException("Legacy backup is too large");
                            }

                            // Parsing runs on the in-memory copy, so the parser never reads the
                            // zip stream and cannot run past the entry boundary.
                            try (ByteArrayInputStream input = new ByteArrayInputStream(data)) {
                                // This relies on OverlayKind declaring MARKERS, TRACKS and DRAWS
                                // as ordinals 0, 1 and 2, and reordering the enum would send
                                // entries to the wrong list. If the archive repeats a part, the
                                // later entry replaces the earlier list.
                                switch (part.ordinal()) {
                                    case 0 -> markers = KmlCodec.parseMarkers(input);
                                    case 1 -> tracks = KmlCodec.parseTracks(input);
                                    case 2 -> draws = KmlCodec.parseTracks(input);
                                    default -> throw new NoWhenBranchMatchedException();
                                }
                            }
                            zip.closeEntry();
                        }
                    }

                    // Any entry named doc.kml or ralbemex/manifest.json marks a full backup: the
                    // caller gets the file back and the marker, track and draw lists parsed here
                    // are dropped.
                    yield hasManifest
                            ? new KmzFileKey(file)
                            : new ListRequest(markers, tracks, draws);
                }

                // Passes the list captured in second to the TaskInvoker in first and returns Unit.
                // The receiver from invoke is not kept for this kind.
                case 2 -> {
                    ResultUtils.throwOnFailure(result);
                    ((TaskInvoker) first).invoke((List) second);
                    yield Unit.INSTANCE;
                }

                // Passes the captured exception to the CaseDispatcher in first, and the result is
                // discarded in favour of Unit.
                case 3 -> {
                    ResultUtils.throwOnFailure(result);
                    ((CaseDispatcher) first).invoke((Exception) second);
                    yield Unit.INSTANCE;
                }

                case 4 -> {
                    ResultUtils.throwOnFailure(result);
                    // The receiver must also be a Supplier3. The function in second is applied
                    // to its database and its result is returned.
                    LegacyMarker marker = (LegacyMarker) first;
                    Database database = ((Supplier3) marker).get();
                    yield ((Function1) second).invoke(database);
                }

                // Starts ActivityStartCoroutine kinds 0 and 1 as two child jobs of the receiver
                // scope and returns without waiting for them.
                case 5 -> {
                    ResultUtils.throwOnFailure(result);
                    HasSupertype scope = (HasSupertype) first;
                    EtomestoActivity activity = (EtomestoActivity) second;

                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new ActivityStartCoroutine(activity, null, (byte) 0),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new ActivityStartCoroutine(activity, null, (byte) 1),
                            3);

                    yield Unit.INSTANCE;
                }

                // Starts three jobs in the receiver scope. The first two run SendTask kinds 0 and
                // 1 through lambdas that ignore their scope argument, and the third runs
                // SwitchableContinuation kind 6. Unlike the other launcher kinds, this one yields
                // the value returned by the last launch call, not Unit.
                case 6 -> {
                    ResultUtils.throwOnFailure(result);
                    HasSupertype scope = (HasSupertype) first;
                    CompassBinding activity = (CompassBinding) second;
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            (s, c) -> new SendTask(activity, (byte) 0).run((kotlin.coroutines.Continuation) c),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            (s, c) -> new SendTask(activity, (byte) 1).run((kotlin.coroutines.Continuation) c),
                            3);
                    yield CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new SwitchableContinuation(activity, null, (byte) 6),
                            3);
                }

                // Starts JournalSuspendLambda kinds 2 and 3 as two child jobs of the receiver
                // scope, then returns Unit.
                case 7 -> {
                    ResultUtils.throwOnFailure(result);
                    HasSupertype scope = (HasSupertype) first;
                    JournalActivity activity = (JournalActivity) second;
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new JournalSuspendLambda(activity, (byte) 2),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new JournalSuspendLambda(activity, (byte) 3),
                            3);
                    yield Unit.INSTANCE;
                }

                // Publishes into the view model's state a rebuilt copy of the dialog from second,
                // with the boolean in the dialog's third position set to true. The other dialog
                // fields are carried over unchanged.
                case 8 -> {
                    ResultUtils.throwOnFailure(result);
                    MutableState state = ((MapViewModel3) first).state;
                    DialogState dialog = (DialogState) second;
                    // Retry until the dialog state is swapped in atomically.
                    Object current;
                    // getValue is read again on every attempt, so a change made by another thread
                    // between the read and compareAndSet is not overwritten but folded into the
                    // next copy.
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(
                            current,
                            JournalUiState2.copy(
                                    (JournalUiState2) current,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    new DialogState(
                                            dialog.tab,
                                            dialog.uuid,
                                            true,
                                            dialog.title,
                                            dialog.description,
                                            dialog.showOnMap),
                                    false,
                                    false,
                                    false,
                                    1919)));

                    yield Unit.INSTANCE;
                }

                // Only the tab of the rename request is used. It is handed to the view model's
                // launchTask, and the call returns Unit.
                case 9 -> {
                    ResultUtils.throwOnFailure(result);
                    MapViewModel3 viewModel = (MapViewModel3) first;
                    RenameRequest request = (RenameRequest) second;
                    viewModel.launchTask(request.tab);
                    yield Unit.INSTANCE;
                }

                // Exports a backup file and turns it into a content Uri for sharing. On failure it
                // yields null, not an exception.
                case 10 -> {
                    ResultUtils.throwOnFailure(result);
                    Context context = ((GpxImportViewModel) second).getApplication();
                    Object outcome;
                    // Any throwable from the export or the Uri lookup is caught, including the
                    // IllegalArgumentException that FileProvider throws for a file outside its
                    // configured paths. The authority is the package name plus ".fileprovider",
                    // which must match the provider declared in the manifest.
                    try {
                        Context applicationContext = context.getApplicationContext();
                        File archive = new KmlExporter(applicationContext, 0).exportBackup();
                        outcome = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", archive);
                    } catch (Throwable error) {
                        outcome = new Failure3(error);
                    }
                    // outcome is either the value from FileProvider.getUriForFile or a Failure3 wrapping
                    // the thrown error. Failures are logged and turned into null for the caller.
                    Throwable error = ResultUtils.exceptionOrNull(outcome);
                    if (error != null) {
                        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(error, "Error creating KMZ for sharing");
                    }
                    yield outcome instanceof Failure3 ? null : outcome;
                }

                // Deletes every cached file whose entry carries the map id in second, then adjusts
                // the cache's size bookkeeping. Casting to MyApp requires the application context
                // to be that class.
                case 11 -> {
                    ResultUtils.throwOnFailure(result);
                    Context applicationContext =
                            ((LocalMapsFragment) first).requireContext().getApplicationContext();
                    DiskLruCache2 cache = (DiskLruCache2) ((MyApp) applicationContext).getDiskCache().getValue();
                    String mapId = (String) second;
                    long freedBytes = 0L;

                    // The cache lock is held for the whole scan, delete and size update, so
                    // callers that take the same lock never see entries, files and currentSize out
                    // of step.
                    synchronized (cache.lock) {
                        // Matching entries and their keys are first copied into separate lists, so
                        // the entries map is only changed after its entrySet has been fully
                        // iterated.
                        ArrayList matching = new ArrayList();
                        for (Object item : cache.entries.entrySet()) {
                            if (ComposeParcelUtils.nullSafeEquals(
                                    ((CacheEntry3) ((Map.Entry) item).getValue()).mapId,
                                    mapId)) {
                                matching.add(item);
                            }
                        }
                        ArrayList keys = new ArrayList(Iterables.collectionSizeOrDefault(matching, 10));
                        for (Object item : matching) {
                            keys.add((String) ((Map.Entry) item).getKey());
                        }
                        List fileNames = CollectionUtils.toList(keys);
                        CallbackRegistry.EMPTY_ENTRY.logDebug(
                                "Found " + fileNames.size() + " entries for map " + mapId);
                        if (!fileNames.isEmpty()) {
                            for (String name : (List<String>) fileNames) {
                                File file = new File(cache.directory, name);
                                CacheEntry3 cached = (CacheEntry3) cache.entries.get(name);
                                // An entry is removed and its size counted only if its file
                                // existed, the delete succeeded and the entry is still present. A
                                // file that fails to delete keeps its entry.
                                if (file.exists() && file.delete() && cached != null) {
                                    cache.entries.remove(name);
                                    freedBytes += cached.fileSize;
                                }
                            }
                            // currentSize drops by the bytes actually freed. The state is saved
                            // only when at least one entry matched the map id.
                            cache.currentSize -= freedBytes;
                            cache.dirty = true;
                            cache.scheduleSave();
                            CallbackRegistry.EMPTY_ENTRY.logInfo("Cleared cache for map '" + mapId + "': "
                                    + fileNames.size() + " files, " + freedBytes / 1048576L + " MB");
                        }
                    }
                    yield Unit.INSTANCE;
                }

                // Starts three child jobs in the receiver scope, running ViewModelStartCoroutine
                // kinds 3, 4 and 5 through lambdas that ignore their scope argument.
                case 12 -> {
                    ResultUtils.throwOnFailure(result);
                    HasSupertype scope = (HasSupertype) first;
                    LocalMapsFragment fragment = (LocalMapsFragment) second;
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            (s, c) -> new ViewModelStartCoroutine(fragment, (byte) 3).invoke((kotlin.coroutines.Continuation) c),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            (s, c) -> new ViewModelStartCoroutine(fragment, (byte) 4).invoke((kotlin.coroutines.Continuation) c),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            (s, c) -> new ViewModelStartCoroutine(fragment, (byte) 5).invoke((kotlin.coroutines.Continuation) c),
                            3);

                    yield Unit.INSTANCE;
                }

                // The job is launched in the view model's own scope with the Uri from second, and
                // create does not keep the receiver for this kind. The job's lifetime is therefore
                // tied to the view model, not to the caller's scope.
                case 13 -> {
                    ResultUtils.throwOnFailure(result);
                    MainActivity activity = (MainActivity) first;
                    MainViewModel viewModel = (MainViewModel) activity.viewModel.getValue();
                    Uri uri = (Uri) second;
                    CoroutineBuilders.launch(
                            ViewModelScopes.getViewModelScope(viewModel),
                            null,
                            null,
                            new UriCoroutine(viewModel, uri, null, (byte) 14),
                            3);

                    yield Unit.INSTANCE;
                }

                case 14 -> {
                    ResultUtils.throwOnFailure(result);
                    throw null;
                }

                // Starts ProductPageCoroutine kinds 0 and 1 as two child jobs of the receiver
                // scope, then returns Unit.
                case 15 -> {
                    ResultUtils.throwOnFailure(result);
                    HasSupertype scope = (HasSupertype) first;
                    ProductPageActivity activity = (ProductPageActivity) second;
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new ProductPageCoroutine(activity, null, (byte) 0),
                            3);
                    CoroutineBuilders.launch(
                            scope,
                            null,
                            null,
                            new ProductPageCoroutine(activity, null, (byte) 1),
                            3);
                    yield Unit.INSTANCE;
                }

                // Reads the bytes stored under the key in second from the application's disk cache
                // and returns them directly. The MyApp cast requires the application context to be
                // that class.
                case 16 -> {
                    ResultUtils.throwOnFailure(result);
                    MbTilesCache cache = (MbTilesCache) first;
                    Context appContext = cache.appContext.getApplicationContext();
                    yield ((DiskLruCache2) ((MyApp) appContext).getDiskCache().getValue()).readBytes((String) second);
                }

                // Loads the draw layer whose uuid equals second and returns its lines as lists of
                // LatLng points, keeping only those with more than ten points.
                case 17 -> {
                    Iterable emptyLines = EmptyList.INSTANCE;
                    ResultUtils.throwOnFailure(result);
                    CenteredLayoutMeasurePolicy policy = (CenteredLayoutMeasurePolicy) first;
                    String layerUuid = (String) second;

                    // The provider comes from the measure policy's sizeProvider. The query binds
                    // layerUuid to the $0 placeholder, and findFirstObject gives null when no
                    // layer matches.
                    Dispatcher6 realmProvider = (Dispatcher6) policy.sizeProvider.invoke();
                    VMDraw layer = (VMDraw) realmProvider
                            .query(
                                    AdapterFactory.factory.classOf(VMDraw.class),
                                    "uuid == $0",
                                    new Object[] {layerUuid})
                            .snapshot()
                            .findFirstObject();

                    // A missing layer and a layer with null lines both fall back to the empty
                    // list, so the result is then an empty list.
                    Iterable lines = layer != null ? layer.getLines() : null;
                    if (lines == null) lines = emptyLines;

                    ArrayList tracks = new ArrayList(Iterables.collectionSizeOrDefault(lines, 10));
                    for (Object line : lines) {
                        VMTrack track = (VMTrack) line;

                        Iterable route = track.getRoute();
                        // A track with a null route yields an empty point list, which the size
                        // filter below always removes.
                        if (route == null) route = emptyLines;

                        ArrayList points = new ArrayList(Iterables.collectionSizeOrDefault(route, 10));
                        for (Object item : route) {
                            VMLocation location = (VMLocation) item;
                            points.add(new LatLng(
                                    location.getLatitude(),
                                    location.getLongitude()));
                        }

                        tracks.add(points);
                    }

                    ArrayList longTracks = new ArrayList();
                    for (Object track : tracks) {
                        // The comparison is strict: a track of 11 points is kept and one of
                        // exactly 10 is dropped.
                        if (((List) track).size() > 10) {
                            longTracks.add(track);
                        }
                    }
                    yield longTracks;
                }

                case 18 -> {
                    ResultUtils.throwOnFailure(result);
                    SessionData session = (SessionData) first;
                    // Returns a copy of the session with the current time as the new timestamp.
                    // The session passed in is left unchanged.
                    yield SessionData.copy(
                            session,
                            null,
                            TimestampFactory.INSTANCE.createTimestamp(),
                            null,
                            5);
                }

                // Opens the tile database named by second on the provider held by the receiver. It
                // yields Unit when the provider is still open afterwards and null after reporting
                // a failure otherwise.
                case 19 -> {
                    ResultUtils.throwOnFailure(result);
                    BitmapTileProvider provider = ((BackgroundMapHolder) first).provider;
                    String value = (String) second;
                    if (!provider.closed) {
                        provider.tileCache.openDatabase(value);
                        // closed is read again after openDatabase returns. If the provider was
                        // disposed meanwhile, the just-opened database is closed so it is not left
                        // open on a disposed provider.
                        if (!provider.closed) {
                            yield Unit.INSTANCE;
                        }
                        provider.tileCache.closeDatabase();
                        Preconditions.reportFailure("BackgroundMapTileProvider was disposed during initialization");
                    } else {
                        Preconditions.reportFailure("BackgroundMapTileProvider is disposed");
                    }
                    yield null;
                }

                // A null trimSignature yields false without computing the digest. Otherwise the
                // result is whether the snapshot's digest equals the stored signature.
                case 20 -> {
                    ResultUtils.throwOnFailure(result);
                    TrackTrimDialog dialog = (TrackTrimDialog) first;
                    TrackTrimSnapshot action = (TrackTrimSnapshot) second;
                    yield dialog.trimSignature != null
                            && action.computeDigest().equals(dialog.trimSignature);
                }

                // Shows a short toast made of a fixed prefix followed by the exception message. A
                // null message is appended as the text "null".
                case 21 -> {
                    ResultUtils.throwOnFailure(result);
                    UserAccountActivity activity = (UserAccountActivity) first;
                    GetCredentialException exception = (GetCredentialException) second;
                    Toast.makeText(
                            activity,
                            "Ошибка входа: " + exception.getMessage(),
                            Toast.LENGTH_SHORT).show();

                    yield Unit.INSTANCE;
                }

                // Parses the wikitext in first as XML and turns its Placemark elements into at
                // most 50 places, filtered and tagged by the keyword filters in the settings from
                // second.
                default -> {
                    ResultUtils.throwOnFailure(result);
                    String wikitext = (String) first;
                    Element doc = new WikiTextParser(new XmlTreeBuilder()).parse(wikitext);
                    FilterSettings result1 = (FilterSettings) second;

                    // Each filter's text is lowercased once with Locale.ROOT. Matching below runs
                    // on lowercased text, so it is case-insensitive and does not depend on the
                    // device locale.
                    Iterable keywords = result1.preferences;
                    ArrayList keywordMatchers = new ArrayList(Iterables.collectionSizeOrDefault(keywords, 10));
                    for (Object item : keywords) {
                        WikiKeywordFilter filter = (WikiKeywordFilter) item;
                        keywordMatchers.add(new Pair2(filter, filter.text.toLowerCase(Locale.ROOT)));
                    }

                    // index counts every placemark visited, skipped ones included, and feeds
                    // generated ids. Those ids therefore reflect a placemark's position in the
                    // document, not in the result list.
                    ArrayList places = new ArrayList(50);
                    Iterator iterator = doc.select("Placemark").iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        Element placemark = (Element) iterator.next();
                        // The cap is checked after next() but before any work. Once 50 places are
                        // collected the loop stops, and the remaining placemarks are never
                        // examined.
                        if (places.size() >= 50) {
                            break;
                        }

                        // First coordinate set that is flagged as vandalism, if any.
                        SyncedItemList coordinates = placemark.select("coordinates");
                        // Coordinate sets that pass the predicate are evaluated one at a time. The
                        // loop stops at the first result marked flagged, and vandalism stays null
                        // when none is flagged.
                        SequenceAdapter coordinateSets = new SequenceAdapter(coordinates, (byte) 1);
                        CaseDispatcher predicate = new CaseDispatcher((byte) 12);
                        IteratorProvider candidates = new FilteredSequence(coordinateSets, false, predicate);
                        Function1 evaluate = new CaseDispatcher((byte) 13);
                        Iterator checkIterator = candidates.iterator();
                        VandalismCheck vandalism;
                        do {
                            if (!checkIterator.hasNext()) {
                                vandalism = null;
                                break;
                            }
                            vandalism = (VandalismCheck) evaluate.invoke(checkIterator.next());
                        } while (!vandalism.flagged);

                        // A flagged placemark is only logged with the check's measurements and
                        // produces no place, but it still advances index.
                        if (vandalism != null) {
                            Attributes attributes = placemark.attributes;
                            String placemarkId = attributes != null ? attributes.get("id") : "";
                            CallbackRegistry.EMPTY_ENTRY.logDebug(
                                    "Skipping vandalism WikiMapia Placemark id=%s reason=%s rawCoords=%d normalizedCoords=%d diagonal=%.6f aspect=%.2f solidity=%.2f concave=%d sharp=%d tortuosity=%.2f nonSimpleAt=%s coordinates=%s",
                                    placemarkId,
                                    vandalism.reason,
                                    vandalism.rawCoords,
                                    vandalism.normalizedCoords,
                                    vandalism.diagonal,
                                    vandalism.aspect,
                                    vandalism.solidity,
                                    vandalism.concave,
                                    vandalism.sharp,
                                    vandalism.tortuosity,
                                    vandalism.nonSimpleAt,
                                    vandalism.coordinates);
                        } else {
                            // A placemark with no description element produces no place.
                            Element description =
                                    (Element) CollectionUtils.firstOrNull(placemark.select("description"));
                            if (description != null) {
                                StringBuilder textBuilder = TextUtils3.obtainBuilder();
                                ListItemNode.traverse(new AppendingVisitor(textBuilder, (byte) 6), description);
                                String text = StringUtils.trim(TextUtils3.toStringAndRecycle(textBuilder)).toString();
                                String descriptionHtml;
                                // The description's visible text is preferred. When it is empty,
                                // the serialized child markup is used, and when that is also empty
                                // after trimming, description.text() is used.
                                if (text.length() > 0) {
                                    descriptionHtml = GeoParser.normalizeCdata(text);
                                } else {
                                    // Fall back to the serialized child markup.
                                    StringBuilder htmlBuilder = TextUtils3.obtainBuilder();
                                    HTMLPrinter output = HTMLPrinter.forBuilder(htmlBuilder);
                                    ListItemNode child = description.firstChild();
                                    if (child != null) {
                                        HtmlDocument owner = child.ownerDocument();
                                        ParserOptions options;
                                        if (owner != null) {
                                            options = owner.outputOptions;
                                        } else {
                                            options = new HtmlDocument().outputOptions;
                                        }
                                        KmlExporter visitor;
                                        // Lenient output options use the FlowAnalyzer visitor. Its
                                        // inLoop flag is set when the first child or any ancestor
                                        // is an element whose tag has flag 64.
                                        if (options.lenient) {
                                            FlowAnalyzer prettyVisitor =
                                                    new FlowAnalyzer(child, output, options, (byte) 15);
                                            visitor = prettyVisitor;
                                            prettyVisitor.inLoop = false;
                                            for (ListItemNode node = child; node != null; node = node.parent) {
                                                if (node instanceof Element
                                                        && ((Element) node).tag.hasFlag(64)) {
                                                    prettyVisitor.inLoop = true;
                                                    break;
                                                }
                                            }
                                        } else {
                                            visitor = new KmlExporter(child, output, options, (byte) 15);
                                        }
                                        // Each sibling from the first child onward is serialized
                                        // in document order into the same builder.
                                        for (; child != null; child = child.nextSibling()) {
                                            ListItemNode.traverse(visitor, child);
                                        }
                                    }
                                    String html = TextUtils3.toStringAndRecycle(htmlBuilder);
                                    HtmlDocument document = description.ownerDocument();
                                    // The extra trim applies only when the owner document's
                                    // options are lenient. A node with no owner falls back to a
                                    // new document's options.
                                    if ((document != null
                                            ? document.outputOptions
                                            : new HtmlDocument().outputOptions).lenient) {
                                        html = html.trim();
                                    }
                                    String trimmedHtml = StringUtils.trim(html).toString();
                                    if (trimmedHtml.length() > 0) {
                                        descriptionHtml = GeoParser.normalizeCdata(trimmedHtml);
                                    } else {
                                        descriptionHtml = description.text();
                                    }
                                }

                                // Anchors are removed before the text is read, so link text counts
                                // neither toward keyword matching nor toward fullText.
                                Element body = HeatmapUtils.parseBodyFragment(descriptionHtml).body();
                                Iterator links = Selector.select(body, "a").iterator();
                                while (links.hasNext()) {
                                    ((ListItemNode) links.next()).remove();
                                }
                                String bodyText = body.text();
                                String spaced = bodyText.replace('\u00A0', ' ');
                                Pattern pattern = Pattern.compile("\\s+");
                                String collapsed = pattern.matcher(spaced).replaceAll(" ");
                                String fullText = StringUtils.trim(collapsed).toString();
                                String fullTextLower = fullText.toLowerCase(Locale.ROOT);

                                Pair2 matchedKeyword = null;
                                // Filters are tried in their stored order, and the first whose
                                // lowercased text occurs in the description wins.
                                for (Object candidate : keywordMatchers) {
                                    if (StringUtils.contains(
                                            fullTextLower,
                                            (String) ((Pair2) candidate).second,
                                            false)) {
                                        matchedKeyword = (Pair2) candidate;
                                        break;
                                    }
                                }
                                WikiKeywordFilter matchedFilter = matchedKeyword != null
                                        ? (WikiKeywordFilter) matchedKeyword.first
                                        : null;

                                // With no filters at all, every place gets NoKeywords. A match
                                // gets a Keyword with that filter's colorIndex. With no match,
                                // enabled settings give UnknownKeyword, while disabled ones leave
                                // keyword null and the placemark is dropped.
                                KeywordMatch keyword = null;
                                if (keywordMatchers.isEmpty()) {
                                    keyword = NoKeywords.INSTANCE;
                                } else if (matchedFilter != null) {
                                    keyword = new Keyword(matchedFilter.colorIndex);
                                } else if (result1.enabled) {
                                    keyword = UnknownKeyword.INSTANCE;
                                }

                                if (keyword != null) {
                                    // A place needs at least three LineString points and a Point
                                    // for its centroid. Anything less is silently dropped.
                                    List polygon = GeoParser.INSTANCE.parseKmlPolygon(
                                            placemark,
                                            "LineString");
                                    LatLng centroid = (LatLng) CollectionUtils.firstOrNull(
                                            GeoParser.INSTANCE.parseKmlPolygon(
                                                    placemark,
                                                    "Point"));
                                    if (polygon.size() >= 3 && centroid != null) {
                                        Attributes attributes = placemark.attributes;
                                        String id;
                                        if (attributes != null) {
                                            id = attributes.get("id");
                                        } else {
                                            id = "";
                                        }
                                        // When the id attribute is missing or blank, an id is
                                        // built from the placemark index and the centroid's
                                        // latitude and longitude.
                                        if (StringUtils.isBlank(id)) {
                                            id = StringBuilders.appendJoined(
                                                    index,
                                                    ":",
                                                    new StringBuilder().append(centroid.latitude).append(
                                                            ",").append(centroid.longitude));
                                        }

                                        // The description is parsed again as HTML because the copy
                                        // used for text had its anchors removed. abs:href resolves
                                        // the first link to an absolute address.
                                        HtmlDocument linkDocument =
                                                new WikiTextParser(new HtmlTreeBuilder()).parse(descriptionHtml);
                                        SyncedItemList anchors = Selector.select(linkDocument, "a");
                                        ListItemNode firstLink = (Element) CollectionUtils.firstOrNull(anchors);
                                        String link;
                                        String href;
                                        // A fixed site prefix and the "/#ge" fragment are stripped
                                        // from the link, and a placemark with no link gets an
                                        // empty string.
                                        if (firstLink != null && (href = firstLink.attr("abs:href")) != null) {
                                            link = StringUtils2.replace(
                                                    StringUtils2.replace(href, "http://wikimapia.org/", ""),
                                                    "/#ge",
                                                    "");
                                        } else {
                                            link = "";
                                        }

                                        places.add(
                                                new WikiMapiaPlace(
                                                        id,
                                                        fullText,
                                                        descriptionHtml,
                                                        link,
                                                        centroid,
                                                        polygon,
                                                        keyword));
                                    }
                                }
                            }
                        }
                        index = nextIndex;
                    }

                    // Places keep document order, and only placemarks that passed every check
                    // above are included.
                    yield places;
                }
            };
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Kinds 0, 4, 5, 6, 7, 10, 12, 14, 15 and 18 get a new instance with first set to the receiver
     * value. All other kinds copy first and second and ignore value. Any kind outside 0 to 21 is
     * rebuilt as kind 22, which runs the default body.
     */
    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        byte kind = this.kind;
        return switch (kind) {
            case 0 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 0);
                cont.first = value;
                yield cont;
            }

            case 1 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 1);

            case 2 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 2);

            case 3 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 3);

            // Kind 4 uses the two-argument constructor, which fixes kind 4 itself, and takes the
            // receiver from invoke as first.
            case 4 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        completion,
                        (Function1) second);
                cont.first = value;
                yield cont;
            }

            case 5 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 5);
                cont.first = value;
                yield cont;
            }

            case 6 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 6);
                cont.first = value;
                yield cont;
            }

            case 7 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 7);
                cont.first = value;
                yield cont;
            }

            case 8 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 8);

            case 9 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 9);

            case 10 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 10);
                cont.first = value;
                yield cont;
            }

            case 11 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 11);

            case 12 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 12);
                cont.first = value;
                yield cont;
            }

            case 13 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 13);

            case 14 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 14);
                cont.first = value;
                yield cont;
            }

            case 15 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 15);
                cont.first = value;
                yield cont;
            }

            case 16 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 16);

            case 17 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 17);

            // For kind 18 the session that gets a new timestamp is the receiver passed to invoke,
            // not a captured value.
            case 18 -> {
                AppTaskCoroutine cont = new AppTaskCoroutine(
                        second,
                        completion,
                        (byte) 18);
                cont.first = value;
                yield cont;
            }

            case 19 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 19);

            case 20 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 20);

            case 21 -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 21);

            default -> new AppTaskCoroutine(
                    first,
                    second,
                    completion,
                    (byte) 22);
        };
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
