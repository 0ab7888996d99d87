package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.activity.OnBackPressedCallback;
import androidx.navigationevent.NavigationEventHandler;

import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Several one-argument lambdas merged into one class; kind picks the body invoke runs:
 * 0 the text input session initializer (a new input method session for the request held in
 * first, that cancels the session's scope once all its connections are closed),
 * 2 the back handler effect (registers the callbacks in second with the dispatcher in first and
 * returns what unregisters them), 6 a field reference's evaluator (the value of the field at
 * first's path in the document it is given), 15 a snapshot read observer (queues the state
 * object read for the scope in second), 17 the prefetch result callback (hands the prefetched
 * item's index and main-axis size to the callback in first), 22 a text context menu item's click
 * (runs first, then second if given, else closes the menu), 27 the work database write of a
 * finished work's output data (first) for the work id (second). The three-argument form is the
 * realm write that finishes the active track recording (SavedTrack, or TrackTooShort after deleting
 * a track of fewer than two points).
 */
public class FunctionAdapter2 implements Function1 {
    /** The kind of the three-argument realm write. */
    public static final byte FINISH_RECORDING = -1;

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FunctionAdapter2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** The realm write that ends the active recording: state, result holder, description formatter. */
    public FunctionAdapter2(Object state, ValueHolder7 resultHolder, InAppMessageFactory messageFactory) {
        this.kind = FINISH_RECORDING;
        this.first = state;
        this.second = resultHolder;
        this.third = messageFactory;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg;
                return new InputSession((SessionRequest) this.first, () -> {
                    CoroutineScopeKt.cancel(scope, null);
                    return Unit.INSTANCE;
                });
            }
            case 2: {
                // Registered with the dispatcher the holder has (the navigation one first); the
                // result unregisters on dispose.
                DispatcherHolder holder = (DispatcherHolder) this.first;
                BackCallbacks callbacks = (BackCallbacks) this.second;
                if (holder.navigationDispatcher != null) {
                    NavigationEventHandler handler = callbacks.getNavigationHandler();
                    holder.navigationDispatcher.addHandler(handler);
                    return new Runnable2() {
                        @Override
                        public void onFinish() {
                            handler.remove();
                        }
                    };
                }
                OnBackPressedCallback callback = callbacks.getBackPressedCallback();
                holder.backPressedDispatcher.addCallback(callback);
                return new Runnable2() {
                    @Override
                    public void onFinish() {
                        callback.remove();
                    }
                };
            }
            case 6: {
                // The value at the reference's field path, or unset when the document lacks it.
                return ((FieldSource) arg).evaluateField(((FieldRef) this.first).field);
            }
            case 15: {
                // Same queueing as SubscriptionManager.enqueue: applied at the next flush.
                SubscriptionManager manager = (SubscriptionManager) this.first;
                manager.pending.add(new TypedValue2(arg, (ValueConverter3) this.second));
                return Unit.INSTANCE;
            }
            case 17: {
                PrefetchResult result = (PrefetchResult) arg;
                boolean vertical = !(this.second instanceof Oriented) || ((Oriented) this.second).isVertical();
                int mainAxisSize = 0;
                int count = result.getPlaceablesCount();
                for (int i = 0; i < count; i++) {
                    long size = result.getSize(i);
                    // IntSize packs the width in the high 32 bits and the height in the low 32.
                    mainAxisSize += vertical ? (int) (size & 0xFFFFFFFFL) : (int) (size >> 32);
                }
                ((Function2) this.first).invoke(result.getIndex(), mainAxisSize);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Function0) this.first).invoke();
                if (this.second != null) {
                    ((Function0) this.second).invoke();
                } else {
                    ((ContextMenuState) arg).close();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Database db = (Database) arg;
                Statement statement = db.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    statement.bindBlob(androidx.work.Data.toByteArrayInternalV1((androidx.work.Data) this.first), 1);
                    statement.bindText(2, (String) this.second);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case FINISH_RECORDING: {
                PresenterImpl realm = (PresenterImpl) arg;
                ActiveRecording state = (ActiveRecording) this.first;
                String uuid = state.getTrackUuid();
                VMTrack track = (VMTrack) realm.query(AdapterFactory.factory.classOf(VMTrack.class),
                        "uuid == $0", uuid).snapshot().findFirstObject();
                // No track: the holder keeps what the caller put there.
                if (track == null) {
                    return Unit.INSTANCE;
                }
                EntryList route = track.getRoute();
                List points = route != null ? CollectionUtils.toList(route) : new ArrayList();
                // A track with fewer than two points draws no line: it is deleted with its points.
                if (points.size() < 2) {
                    for (Object location : points) {
                        realm.delete(location);
                    }
                    realm.delete(track);
                    ((ValueHolder7) this.second).value = TrackTooShort.INSTANCE;
                    return Unit.INSTANCE;
                }
                // The time recorded before this session plus this session's, never less than
                // the base when the clock went backwards.
                long duration = state.getBaseDuration() + Math.max(0L, System.currentTimeMillis() - state.getStartedAt());
                track.setDuration(duration);
                track.setDescription(InAppMessageFactory.formatAmount(track.getDistance(), duration));
                ((ValueHolder7) this.second).value = new SavedTrack(uuid);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    /** The back callbacks a back handler effect registers: one per kind of dispatcher. */
    public interface BackCallbacks {
        NavigationEventHandler getNavigationHandler();

        OnBackPressedCallback getBackPressedCallback();
    }

    /**
     * A document whose fields a field reference reads: the field's value as an
     * EvaluateResultValue, or NoOpPolicy.INSTANCE (unset) for a field it lacks.
     */
    public interface FieldSource {
        FontPresetBase evaluateField(FieldPath path);
    }

    /** The active recording a finishing write reads: its track, start time and earlier duration. */
    public interface ActiveRecording {
        String getTrackUuid();

        long getStartedAt();

        long getBaseDuration();
    }

    /** What a prefetched item reports to its callback: its index and the sizes of its placeables. */
    public interface PrefetchResult {
        int getIndex();

        int getPlaceablesCount();

        /** The packed IntSize of placeable i. */
        long getSize(int placeableIndex);
    }

    /** A prefetch source that knows its main axis; sources that don't are taken as vertical. */
    public interface Oriented {
        boolean isVertical();
    }

    /**
     * One input method session: hands out the request's connections to the keyboard and calls
     * onAllConnectionsClosed once every connection it handed out was closed.
     */
    public static final class InputSession {
        public final SessionRequest request;
        public final Function0 onAllConnectionsClosed;
        private final List<InputConnection> connections = new ArrayList<>();
        private boolean disposed;

        public InputSession(SessionRequest request, Function0 onAllConnectionsClosed) {
            this.request = request;
            this.onAllConnectionsClosed = onAllConnectionsClosed;
        }

        public InputConnection createInputConnection(EditorInfo outAttributes) {
            synchronized (this.connections) {
                if (this.disposed) {
                    return null;
                }
                InputConnection target = this.request.createInputConnection(outAttributes);
                if (target == null) {
                    return null;
                }
                InputConnection connection = new InputConnectionWrapper(target, false) {
                    @Override
                    public void closeConnection() {
                        super.closeConnection();
                        release(this);
                    }
                };
                this.connections.add(connection);
                return connection;
            }
        }

        void release(InputConnection connection) {
            boolean last;
            synchronized (this.connections) {
                last = this.connections.remove(connection) && this.connections.isEmpty();
            }
            if (last) {
                this.onAllConnectionsClosed.invoke();
            }
        }

        /** Ends the session: no more connections are handed out and the open ones are closed. */
        public void dispose() {
            List<InputConnection> open;
            synchronized (this.connections) {
                this.disposed = true;
                open = new ArrayList<>(this.connections);
            }
            for (InputConnection connection : open) {
                connection.closeConnection();
            }
        }

        public boolean isActive() {
            synchronized (this.connections) {
                return !this.disposed;
            }
        }
    }
}
