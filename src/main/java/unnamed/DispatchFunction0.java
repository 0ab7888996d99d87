/*
 * Implements many small zero-argument Kotlin functions in one class, with `kind` choosing the
 * behaviour in invoke() and `payload` holding that case's input. Cases range from plain getters
 * and casts to building an SQLite open helper, running a native query, cancelling a continuation,
 * and generating a random UUID string. Every case returns a value; side-effect-only cases return
 * Unit.INSTANCE. Any Throwable, checked ones included, is passed back to the caller unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SwitchCompat;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0
{
    public final byte kind;
    public final Object payload;

    /**
     * The long argument is ignored, and the kind is fixed at 0, the shader lookup case.
     */
    public DispatchFunction0(ProgressCallback state, long ignored) {
        this.kind = 0;
        this.payload = state;
    }

    public DispatchFunction0(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        try {
            // Each case casts `payload` to the type it expects, so `kind` and the payload type
            // must be set together.
            switch (this.kind) {
                case 0: return ((ColorSource) (ProgressCallback) this.payload).shader;
                case 1: return Unit.INSTANCE;
                case 2: {
                    Object payload = this.payload;
                    ((Object[]) payload).getClass();
                    return new MultiIterator((Object[]) payload);
                }
                case 3: return (Rect2) this.payload;
                case 4: return ((Iterable) this.payload).iterator();
                case 5: {
                    ComposeViewState state = (ComposeViewState) this.payload;
                    // When the PackedSize2 check holds, the window size is measured from the view.
                    // Otherwise a range is read from the density built from the view's context.
                    if (PackedSize2.sameValue(0L, 0L)) return AppUtils2.findWindowSize(state.view);
                    return Preconditions2.readRange(FlowHelper.createDensity(state.view.getContext()));
                }
                case 6: return new ScrollPosition2((Orientation) this.payload, 0f);
                case 7: return ((LegacyTextState) this.payload).currentValue();
                // Blocks the calling thread until the latch is released. An InterruptedException
                // leaves through the catch below.
                case 8: ((Dependency) this.payload).latch.await(); return Unit.INSTANCE;
                case 9: {
                    ((LayoutNode2) this.payload).invalidate();
                    return Unit.INSTANCE;
                }
                case 10: {
                    LazySQLiteOpenHelper f = (LazySQLiteOpenHelper) this.payload;
                    Context context = f.context;
                    String dbName = f.databaseName;
                    SQLiteOpenHelper openHelper;
                    // A null name or disabled debugging passes the name through as given;
                    // SQLiteOpenHelper treats a null name as an in-memory database. Otherwise the
                    // file is placed under the no-backup files directory, for example
                    // <noBackupDir>/app.db as an absolute path.
                    if (dbName == null || !f.debugEnabled) {
                        openHelper = new SQLiteHelper(context, dbName, new CanvasDelegate((byte) 26), f.callback, f.lazyOpen);
                    } else {
                        File backupFilesDir = context.getNoBackupFilesDir();
                        openHelper = new SQLiteHelper(
                                context,
                                new File(Objects.requireNonNull(backupFilesDir), dbName).getAbsolutePath(),
                                new CanvasDelegate((byte) 26),
                                f.callback,
                                f.lazyOpen);
                    }
                    // Write-ahead logging is applied after the helper is built, so both branches
                    // get the same setting.
                    openHelper.setWriteAheadLoggingEnabled(f.walEnabled);
                    return openHelper;
                }
                case 11: return (List) this.payload;
                case 12: return ((IpApiClient) this.payload).retrofit.create(JsonApi.class);
                case 13: return FrameClocks.of(((HasSupertype) this.payload).getSupertype());
                case 14: {
                    View view = (View) ((ChargingMonitor) this.payload).view;
                    // Fetches the input-method service through the view's context; the getClass()
                    // call fails fast if it is null.
                    Object systemService = view.getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 15: {
                    DatabaseDriver database = ((WorkDatabaseObserver) this.payload).database;
                    // Returns false only when the database is open and writable; a closed or
                    // read-only database yields true.
                    if (database.isOpen() && !database.isReadOnly()) return false;
                    return true;
                }
                case 16: {
                    ViewStateOwner owner = (ViewStateOwner) this.payload;
                    OwnedViewState viewState = owner.viewState;
                    // Both the config and the optional listener are flagged, so each side sees the
                    // pending change. A missing listener only skips its flag.
                    viewState.config.dirty = true;
                    PendingListener listener = viewState.listener;
                    if (listener != null) listener.pending = true;
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineState3 state = (CoroutineState3) this.payload;
                    // The continuation is cancelled only when the handler's value is false, and
                    // only if one exists.
                    if (!(Boolean) state.handler.getValue()) {
                        CoroutineContinuation10 continuation = state.continuation;
                        if (continuation != null) continuation.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Session session = ((SessionHolder) this.payload).session;
                    if (session != null) ColorFactory.release(session);
                    return Unit.INSTANCE;
                }
                case 19: {
                    MapDataStore holder = (MapDataStore) this.payload;
                    // The new state starts with its first flag false, copies the file-size check
                    // setting, and takes a set built from the constants' values.
                    boolean enabled = holder.currentState().shouldCheckFileSize;
                    AppConstants constants = AppConstants.INSTANCE;
                    constants.getClass();
                    Set mutableValues = CollectionUtils.toSet(constants.values);
                    return new MapAccessState(false, enabled, mutableValues);
                }
                case 20: {
                    LocationHolder holder = (LocationHolder) this.payload;
                    return holder.getState().isTrackRecording;
                }
                case 21: return ((DelayedTimer) this.payload).label;
                case 22: {
                    MapsCoordinator coordinator = (MapsCoordinator) this.payload;
                    coordinator.pending = null;
                    coordinator.onReady.invoke();
                    return Unit.INSTANCE;
                }
                case 23: {
                    MapsScreenHosts dispatcher = (MapsScreenHosts) this.payload;
                    return dispatcher.location.ready;
                }
                case 24: {
                    Downloader downloader = (Downloader) this.payload;
                    // Reflects the switch's checked state when a connection exists. With no
                    // connection it defaults to true.
                    if (downloader.connection != null) return ((SwitchCompat) downloader.connection.toggle).isChecked();
                    return true;
                }
                case 25: return (HasSupertype) ((SocketConnection) this.payload).socket;
                case 26: return ((BatchSource) this.payload).read();
                case 27: {
                    long ptr = ((QueryBuilder) this.payload).queryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int flags = RealmConstants.FLAGS;
                    // Runs a find-all on the native query pointer and wraps the returned native
                    // handle in a LongPointerWrapper.
                    long result = realmcJNI.realm_query_find_all(ptr);
                    return new LongPointerWrapper<>(result, false, 2, null);
                }
                case 28: {
                    OnBackPressedDispatcher loader = (OnBackPressedDispatcher) this.payload;
                    return new ClientDelegate(loader);
                }
                default: {
                    ((EmptyMarker) this.payload).getClass();
                    // The payload is only null-checked; the result is a fresh random UUID string
                    // on each call.
                    UUID uuid = UUID.randomUUID();
                    uuid.getClass();
                    String uuidString = uuid.toString();
                    uuidString.getClass();
                    return uuidString;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The `throw` keyword only satisfies the
            // compiler's reachability check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from await) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
