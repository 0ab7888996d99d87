/*
 * A single Object field, target, holds whatever this helper delegates to, and each method casts
 * target to the one type it needs. Callers must therefore build the holder with the matching
 * target, or a call fails with ClassCastException. The methods form separate groups: a path-data
 * parser that uses target as a growable float[] scratch buffer, HTTP/2 frame logging through a
 * Logger, and realm_value_t builders whose tracked values cleanupValues later frees. Others make
 * map projection binder calls, bridge a Retrofit callback to a continuation, forward observer
 * events, drive fling and scroll, and do recycler position math. No state is shared except target,
 * and takeStream clears it after handing over the stream.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Region;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.core.widget.NestedScrollView;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NotificationCallback;
import io.github.xilinjia.krdb.internal.interop.realm_binary_t;
import io.github.xilinjia.krdb.internal.interop.realm_decimal128_t;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realm_timestamp_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.KotlinNullPointerException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import okhttp3.Request;

import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

/**
 * Implements several unrelated callback and helper interfaces, so one instance answers only the
 * interface methods whose expected type matches the object in target.
 */
public final class FlexibleHolder implements ViewPositionCalculator, IntObjectConsumer, ClosableScope,
        RealmValueSource, FlingTarget, ResponseCallback, NotificationCallback, SingleEmitterObserver {

    /**
     * Public and mutable; parsePathNodes swaps in a larger array here when its buffer fills, and
     * takeStream sets it to null.
     */
    public Object target;

    /**
     * Picks target by kind. Kind 5 gives an access-ordered LinkedHashMap with initial capacity 0,
     * and kind 13 gives the Logger the log methods cast to. Kind 15 depends on the SDK level, kind
     * 25 gives the Region used by setRegion, and any other value gives an AppComponent.
     */
    public FlexibleHolder(byte kind) {
        switch (kind) {
            case 5:
                // The third argument true orders entries by access instead of by insertion, so
                // reading an entry moves it to the end.
                target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            case 13:
                target = Logger.getLogger(Http2Writer.class.getName());
                return;
            case 15:
                // SDK 28 and later get a PlatformTextFactory; older releases fall back to an
                // ExecutorAdapter built with kind 12.
                target = Build.VERSION.SDK_INT >= 28 ? new PlatformTextFactory() : new ExecutorAdapter((byte) 12);
                return;
            case 25:
                target = new Region();
                return;
            default:
                // The realm value builders that track their results cast target to AppComponent
                // and add to its entries set, so they need this default kind.
                target = new AppComponent((byte) 5);
                return;
        }
    }

    /**
     * On API 30 and later the insets handler keeps the view. Older versions use ConnectionFailedAdapter
     * instead.
     */
    public FlexibleHolder(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            ImeInsetsHandler half = new ImeInsetsHandler(view, (byte) 7);
            half.view = view;
            this.target = half;
            return;
        }
        this.target = new ConnectionFailedAdapter(view, (byte) 7);
    }

    /**
     * The handler starts with a null view and gets only the controller, unlike the View
     * constructor, which also stores the view on API 30 and later.
     */
    public FlexibleHolder(WindowInsetsController controller) {
        ImeInsetsHandler handler = new ImeInsetsHandler(null, (byte) 7);
        handler.controller = controller;
        this.target = handler;
    }

    public FlexibleHolder(Object obj) {
        this.target = obj;
    }

    public FlexibleHolder() {}

    /**
     * Expects target to be a LazyItemScope; builds the item at index from the current content spec
     * and the scope's factory and options.
     */
    public static LazyItem createLazyItem(FlexibleHolder holder, int index) {
        LazyItemScope scope = (LazyItemScope) holder.target;
        StateSnapshot snapshot = ByteUtils.currentSnapshot();
        Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        // The current snapshot and its read observer are saved here and put back in the finally
        // block, so they are restored even if getValue throws.
        StateSnapshot previous = ByteUtils.resetObserverIfCurrent(snapshot);
        LazyContent content;
        // read the content without registering a snapshot read
        try {
            content = (LazyContent) scope.contentState.getValue();
        } finally {
            ByteUtils.restoreSnapshot(snapshot, previous, readObserver);
        }
        // The entry gets both the index and the same content read above, so the item and its entry
        // see one consistent content value.
        return scope.itemFactory.create(index, content.spec, scope.itemOptions, new LazyItemEntry(index, content));
    }

    /**
     * Returns hex for at most 64 bytes. A 100-byte buffer gives the hex of its first 64 bytes (128
     * characters) followed by "...".
     */
    public static String bufferSnippet(Buffer4 buffer) {
        long size = buffer.size;
        if (size <= 64L) {
            return buffer.head().hex();
        }
        // Here size is already above 64, so the min always picks 64.
        return buffer.prefix((int) Math.min(size, 64L)).hex() + "...";
    }

    /**
     * Turns path data into a list of command nodes. target must already hold a float[] of length
     * at least 1, which is used and grown as scratch space for each command's numbers. Returns
     * null on an unknown command letter.
     */
    public static ArrayList parsePathNodes(FlexibleHolder holder, String s) {
        ArrayList list = new ArrayList<>();
        int end = s.length();
        int start;
        // trim leading and trailing whitespace
        for (start = 0; start < end && Comparisons.compare(s.charAt(start), 32) <= 0; start++) {}
        for (; end > start && Comparisons.compare(s.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        while (start < end) {
            int pos;
            char command;
            // advance to the next command letter (any letter except 'e')
            while (true) {
                pos = start + 1;
                command = s.charAt(start);
                // OR with 0x20 lowercases ASCII letters; 'M' (0x4D) becomes 'm' (0x6D).
                int lower = command | 0x20;
                // The product is at most zero only when lower is between 97 and 122, i.e. 'a' to
                // 'z'. For 'm' (109) it is (109-122)*(109-97) = -156, so the char is a command.
                // 'e' (101) is excluded because it appears inside exponent numbers such as 1e5.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without a letter sets command to '\0', so trailing non-command
                // text adds no node and ends the outer loop.
                if (pos >= end) {
                    command = '\0';
                    break;
                }
                start = pos;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // Lowercase 122 is 'z'; close commands take no numbers, so reading arguments is
                // skipped.
                if (lower != 122) {
                    for (; pos < end && Comparisons.compare(s.charAt(pos), 32) <= 0; pos++) {}
                    // Set when the command is 'a' or 'A'; arc arguments 3 and 4 are the flags
                    // handled below.
                    int isArc = lower == 97 ? 1 : 0;
                    // count restarts for each command, so the switch only sees the numbers that
                    // follow this letter.
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // arc flags are read as single characters
                        if (isArc != 0 && 3 <= count && count < 5) {
                            // Limiting the range to one char lets packed flags such as "11" read
                            // as two separate values.
                            packed = Utils.nextFloat(pos, Math.min(pos + 1, end), s);
                        } else {
                            packed = Utils.nextFloat(pos, end, s);
                        }
                        // high half: next position, low half: float bits
                        pos = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // A NaN result means no number could be read at pos, which stores nothing
                        // and also stops the loop below.
                        if (!Float.isNaN(value)) {
                            float[] args = (float[]) holder.target;
                            int next = count + 1;
                            args[count] = value;
                            // Grows by doubling before the next write can overflow. With a
                            // length-8 array, storing the 8th value gives next = 8 and a new
                            // 16-slot array. holder.target is reread on each pass, so the stale
                            // local array is not reused.
                            if (next >= args.length) {
                                System.arraycopy(args, 0, holder.target = new float[next * 2], 0, args.length);
                            }
                            count = next;
                        }
                        // Commas and whitespace both separate numbers, so "1,2 3" yields three
                        // values.
                        for (; pos < end && (Comparisons.compare(s.charAt(pos), 32) <= 0 || s.charAt(pos) == ','); pos++) {}
                    } while (pos < end && !Float.isNaN(value));
                }
                // Reread because the loop above may have replaced the array.
                float[] args = (float[]) holder.target;
                // Only the 'M' and 'm' cases use index, starting past the first coordinate pair.
                int index = 2;
                switch (command) {
                    case 'A':
                        {
                            // Only whole groups of 7 become arcs; with 9 numbers one arc is added
                            // and the last 2 values are dropped. The same whole-group rule applies
                            // to every case below.
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                // Flag arguments are true for any nonzero value, so 1 and 2 both
                                // count as set.
                                list.add(new ArcToCommand(args[j], args[j + 1], args[j + 2],
                                        Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                list.add(new CurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3],
                                        args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new HorizontalTo(args[j]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new LineToNode(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // The first pair is the move; any further pairs are implicit absolute
                            // line-tos. "M 0 0 5 5" gives a MoveTo and a LineToNode.
                            int last = count - 2;
                            // A move with fewer than two numbers adds nothing at all.
                            if (last >= 0) {
                                list.add(new MoveTo(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    list.add(new LineToNode(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new QuadToNode(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new SmoothQuadCommand(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new ReflectiveQuadToNode(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new VerticalTo(args[j]));
                            }
                            break;
                        }
                    case 'Z':
                    case 'z':
                        {
                            list.add(CloseNode.INSTANCE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                list.add(new RelativeArcToNode(args[j], args[j + 1], args[j + 2],
                                        Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                list.add(new RelativeCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3],
                                        args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new RelativeHorizontalToNode(args[j]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new RelativeLineTo(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            int last = count - 2;
                            if (last >= 0) {
                                // As in 'M', extra coordinate pairs after the first become
                                // line-tos, here relative ones.
                                list.add(new RelativeMoveTo(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    list.add(new RelativeLineTo(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                list.add(new RelativeQuadToNode(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                // Lowercase 's' uses the four-argument RelativeCurveTo
                                // constructor, unlike 'c', which passes six.
                                list.add(new RelativeCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                list.add(new RelativeReflectiveQuadTo(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                list.add(new RelativeVerticalToNode(args[j]));
                            }
                            break;
                        }
                    default:
                        // A letter with no case here, such as 'b', is reported through
                        // Errors.illegalArgument, and the whole parse returns null instead of a partial
                        // list.
                        Errors.illegalArgument("Unknown command for: " + command);
                        return null;
                }
                // Parsing resumes at the char after the last separator skipped, which should be
                // the next command letter.
                start = pos;
            } else {
                // In this branch pos has already reached end, so the outer loop exits.
                start = pos;
            }
        }
        return list;
    }

    /**
     * Does nothing unless FINE is loggable, so the buffer copy below is not made for disabled
     * logs.
     */
    public void logGoAway(int direction, int lastStreamId, ErrorCode2 errorCode, ByteString6 debugData) {
        if (isLogging()) {
            Logger logger = (Logger) this.target;
            Level level = Level.FINE;
            StringBuilder builder = new StringBuilder(Strings.directionName(direction)).append(" GO_AWAY: lastStreamId=")
                    .append(lastStreamId).append(" errorCode=").append(errorCode).append(" length=")
                    .append(debugData.size()).append(" bytes=");
            // The debug bytes are copied into a fresh buffer so that bufferSnippet can truncate
            // them to 64 bytes.
            Buffer4 buffer = new Buffer4();
            buffer.write(debugData);
            logger.log(level, builder.append(bufferSnippet(buffer)).toString());
        }
    }

    /**
     * Requires target to be a Region (constructor kind 25); replaces the region with the
     * rectangle.
     */
    public void setRegion(IntRect rect) {
        ((Region) this.target).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public int getFirstIndex() {
        // Requires target to be a RecyclerLayoutManager, as do getLastIndex and getViewAt.
        return ((RecyclerLayoutManager) target).findFirstVisibleItemPosition();
    }

    /**
     * ensureInitialized runs first because the context it reads is cast to Application right
     * after.
     */
    public void saveInAppFlag(String str, boolean z) {
        ClockSource clockSource = (ClockSource) this.target;
        clockSource.ensureInitialized();
        // Mode 0 opens the file as private to the app; apply writes in the background without
        // reporting failure.
        SharedPreferences.Editor edit = ((Application) clockSource.context).getSharedPreferences("com.google.firebase.inappmessaging", 0).edit();
        edit.putBoolean(str, z);
        edit.apply();
    }

    /**
     * The throwable is wrapped in Failure3 so that the continuation resumes with a failure rather
     * than a value.
     */
    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((Continuation2) this.target).resumeWith(new Failure3(th));
    }

    @Override
    public void clear() {
        ((NestedScrollView) target).scroller.abortAnimation();
    }

    @Override
    public CoroutineContextBase getHandle() {
        return (ExecutorDispatcher) target;
    }

    @Override
    public void close() {
        ((ExecutorDispatcher) target).close();
    }

    @Override
    public int getLastIndex() {
        RecyclerLayoutManager lm = (RecyclerLayoutManager) target;
        // First visible position plus the attached child count, minus one. For example, 10
        // children starting at position 0 give 9.
        return lm.findFirstVisibleItemPosition() + lm.getChildCount() - 1;
    }

    /**
     * The message always reports ack=false, and data is printed as a decimal long.
     */
    public void logPing(int direction, long data) {
        if (isLogging()) {
            ((Logger) target).log(Level.FINE, Strings.directionName(direction) + " PING: ack=false bytes=" + data);
        }
    }

    /**
     * A null string gives type 0 with no payload; otherwise the type is 3 and the string is copied
     * into native memory.
     */
    public realm_value_t newStringValue(String s) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(s == null ? 0 : 3);
        if (s != null) {
            realmcJNI.realm_value_t_string_set(new_value.swigCPtr, new_value, s);
        }
        // tracked so that cleanupValues can release it
        ((LinkedHashSet) ((AppComponent) target).entries).add(new_value);
        return new_value;
    }

    /**
     * Frees native memory for each tracked entry type: realm values, query argument arrays and
     * value arrays. Other entry types are skipped.
     */
    public void cleanupValues() {
        for (Object elem : (LinkedHashSet) ((AppComponent) this.target).entries) {
            if (elem instanceof realm_value_t) {
                realm_value_t realmValue = (realm_value_t) elem;
                int flags = RealmConstants.FLAGS;
                realmcJNI.realm_value_t_cleanup(realmValue.swigCPtr, realmValue);
            } else if (elem instanceof NativeQueryArg) {
                realm_query_arg_t pointer = ((NativeQueryArg) elem).queryArg;
                int flags = RealmConstants.FLAGS;
                realmcJNI.delete_queryArgArray(pointer.swigCPtr, pointer);
            } else if (elem instanceof DelegatingTask) {
                realm_value_t return_value_new = ((DelegatingTask) elem).delegate.getValues();
                int flags = RealmConstants.FLAGS;
                realmcJNI.delete_valueArray(realm_value_t.getCPtr(return_value_new), return_value_new);
            }
        }
    }

    /**
     * Seconds come from getTimestamp and nanoseconds from getSize. Unlike the string and binary
     * builders, this value is not added to the tracked entries.
     */
    public realm_value_t newTimestampValue(CounterSource item) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(item == null ? 0 : 5);
        if (item != null) {
            realm_timestamp_t timestamp = new realm_timestamp_t();
            timestamp.setSeconds(item.getTimestamp());
            timestamp.setNanoseconds(item.getSize());
            realmcJNI.realm_value_t_timestamp_set(new_value.swigCPtr, new_value,
                    realm_timestamp_t.getCPtr(timestamp), timestamp);
        }
        return new_value;
    }

    @Override
    public realm_value_t getValue3() {
        // Each call returns a new value with no type or payload set.
        return new realm_value_t();
    }

    /**
     * Sends the point to the remote delegate under transaction code 1 and reads back a LatLng; the
     * reply parcel is recycled once read.
     */
    public LatLng fromScreenLocation(Point point) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxy delegate = (RemoteProxy) this.target;
            CameraUpdateBinder wrapped = new CameraUpdateBinder(point);
            Parcel data = delegate.obtainRequest();
            ParcelHelper.writeStrongInterface(data, wrapped);
            Parcel reply = delegate.transactNoThrow(data, 1);
            LatLng lng = (LatLng) ParcelHelper.readParcelable(reply, LatLng.CREATOR);
            reply.recycle();
            return lng;
        } catch (RemoteException e) {
            // null is returned only if rethrow returns normally.
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    /**
     * Checks lng before any parcel is obtained, then sends it under transaction code 2. The
     * returned binder is unwrapped to a Point.
     */
    public Point toScreenLocation(LatLng lng) {
        Checks.notNull(lng);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxy delegate = (RemoteProxy) this.target;
            Parcel data = delegate.obtainRequest();
            ParcelHelper.writeParcelable(data, lng);
            Parcel reply = delegate.transactNoThrow(data, 2);
            CameraUpdate handle = CameraUpdateBinder.asInterface(reply.readStrongBinder());
            reply.recycle();
            return (Point) CameraUpdateBinder.unwrap(handle);
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    /**
     * A successful response with a null body resumes with a KotlinNullPointerException. The
     * exception names the service and method taken from the Invocation tag on the request. A
     * non-successful response resumes with an HttpException.
     */
    @Override
    public void onResponse(HttpCall call, Response response) {
        Continuation2 continuation = (Continuation2) this.target;
        if (response.raw.successful) {
            Object body = response.body;
            if (body == null) {
                Request request = call.request();
                KClass type = JvmClassMappingKt.getKotlinClass(Invocation.class);
                Object tag = CollectionUtils3.javaClassOf(type).cast(request.tags.get(type));
                Invocation invocation = (Invocation) tag;
                Class service = invocation.service();
                Method method = invocation.method();
                KotlinNullPointerException e = new KotlinNullPointerException("Response from " + service.getName() + "."
                        + method.getName() + " was null but response body type was declared as non-null");
                continuation.resumeWith(new Failure3(e));
                return;
            }
            continuation.resumeWith(body);
            return;
        }
        HttpException e = new HttpException(response);
        continuation.resumeWith(new Failure3(e));
    }

    public VisibleRegion getVisibleRegion() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteProxy delegate = (RemoteProxy) this.target;
            // Transaction code 3 sends an empty request and reads a VisibleRegion from the reply.
            Parcel reply = delegate.transactNoThrow(delegate.obtainRequest(), 3);
            VisibleRegion region = (VisibleRegion) ParcelHelper.readParcelable(reply, VisibleRegion.CREATOR);
            reply.recycle();
            return region;
        } catch (RemoteException e) {
            RemoteErrors.rethrow(e);
            return null;
        }
    }

    /**
     * A zero velocity is refused and returns false without touching any running animation.
     */
    @Override
    public boolean offer(float f) {
        if (f == 0.0f) {
            return false;
        }
        clear();
        ((NestedScrollView) target).fling((int) f);
        return true;
    }

    @Override
    public float getScrollFactor() {
        // Negated, so this reports the view's vertical scroll factor with the opposite sign.
        return -((NestedScrollView) target).getVerticalScrollFactorCompat();
    }

    /**
     * Type 0 with no payload, the same shape the other builders give for null input; it is not
     * tracked.
     */
    public realm_value_t newNullValue() {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(0);
        return new_value;
    }

    /**
     * A null Boolean gives type 0; otherwise the type is 2 with the unboxed value.
     */
    public realm_value_t newBooleanValue(Boolean b) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(b == null ? 0 : 2);
        if (b != null) {
            boolean booleanValue = b;
            realmcJNI.realm_value_t__boolean_set(new_value.swigCPtr, new_value, booleanValue);
        }
        return new_value;
    }

    public void logWindowUpdate(int direction, int streamId, long windowSizeIncrement) {
        if (!isLogging()) return;
        ((Logger) this.target).log(Level.FINE, Strings.directionName(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement);
    }

    /**
     * Null gives type 0; otherwise the type is 4, with the array and its length set as data and
     * size. The value is tracked for cleanupValues.
     */
    public realm_value_t newBinaryValue(byte[] bs) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(bs == null ? 0 : 4);
        if (bs != null) {
            realm_binary_t binary = new realm_binary_t();
            binary.setData(bs);
            binary.setSize(bs.length);
            realmcJNI.realm_value_t_binary_set(new_value.swigCPtr, new_value,
                    realm_binary_t.getCPtr(binary), binary);
        }
        ((LinkedHashSet) ((AppComponent) target).entries).add(new_value);
        return new_value;
    }

    @Override
    public void onSubscribe(Callback2 disposer) {
        // setOnce accepts one subscription per observer, which guards against a second
        // onSubscribe.
        DisposableHelper.setOnce((MaybeFlatMapObserver) target, disposer);
    }

    /**
     * Runs when a native change arrives. It clones the change pointer so the wrapper owns its own
     * copy. Results still valid are rebound to the store's frozen reference, and deleted results
     * fail at once. The event then goes into the channel.
     */
    @Override
    public void onChange(long nativePointer) {
        RealmObserver byteBufferSource = (RealmObserver) this.target;
        int flags = RealmConstants.FLAGS;
        long native_ptr = realmcJNI.realm_clone(nativePointer);
        LongPointerWrapper wrapper = new LongPointerWrapper<>(native_ptr, true);
        RealmResultsWrapper realmResultsWrapper = (RealmResultsWrapper) byteBufferSource.validatable;
        RealmResultsWrapper current;
        if (realmResultsWrapper.isValid()) {
            current = (RealmResultsWrapper) realmResultsWrapper.withContext(((LazyPhotoStore) byteBufferSource.store).getStore().getFrozenReference());
        } else {
            current = null;
        }
        BottomSheetInsetsListener bottomSheetInsetsListener = (BottomSheetInsetsListener) byteBufferSource.listener;
        JobDeferred proxyCallback = (JobDeferred) bottomSheetInsetsListener.target;
        if (current == null) {
            StateChecks.fail("Results should never have been deleted");
            throw null;
        }
        Object event;
        // the first notification delivers the initial results, later ones carry the changes
        if (bottomSheetInsetsListener.running) {
            bottomSheetInsetsListener.running = false;
            RealmResultsWrapper results = current;
            event = new SourceHolder2(results);
        } else {
            RealmResultsWrapper results = current;
            KmlExporter changes = new CollectionChangeSet(wrapper).asIterable();
            event = new ChangeFlow(results, changes);
        }
        Object result = proxyCallback.delegate.trySend(event);
        CancellationException e;
        // A FailureMarker that is not a ClosedCause means the channel was full; the flow is then
        // cancelled with advice to add buffering.
        if (!(result instanceof ClosedCause) && result instanceof FailureMarker) {
            e = new CancellationException("Cannot deliver object notifications. Increase dispatcher processing resources or buffer the flow with buffer(...)");
        } else {
            e = null;
        }
        if (e != null) {
            proxyCallback.cancel(e);
        }
        if (current == null) {
            proxyCallback.delegate.finish(null);
        }
    }

    @Override
    public void onComplete() {
        ((MaybeFlatMapObserver) target).downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((MaybeFlatMapObserver) target).downstream.onError(e);
    }

    @Override
    public void onSuccess(Object o) {
        ((MaybeFlatMapObserver) target).downstream.onSuccess(o);
    }

    /**
     * Guards every log method; target must be the Logger from constructor kind 13.
     */
    public boolean isLogging() { return ((Logger) this.target).isLoggable(Level.FINE); }

    /**
     * bytes holds at most 64 bytes of hex from bufferSnippet, while length gives the full frame
     * length.
     */
    public void logData(int direction, int streamId, Buffer4 buffer, int length, boolean endStream) {
        if (!isLogging()) return;
        ((Logger) this.target).log(Level.FINE, Strings.directionName(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + bufferSnippet(buffer));
    }

    /**
     * Null gives type 0; otherwise the type is 1 with the long value.
     */
    public realm_value_t newIntValue(Long l) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(l == null ? 0 : 1);
        if (l != null) {
            realmcJNI.realm_value_t_integer_set(new_value.swigCPtr, new_value, l.longValue());
        }
        return new_value;
    }

    /**
     * Null gives type 0; otherwise the type is 8, and the native pair is filled with the low word
     * first, then the high word.
     */
    public realm_value_t newDecimalValue(BsonDecimal128 item) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(item == null ? 0 : 8);
        if (item != null) {
            DecimalParts bsonDecimal128Handle = item.value;
            realm_decimal128_t holderData = new realm_decimal128_t();
            holderData.setW(Arrays.copyOf(new long[]{bsonDecimal128Handle.low(), bsonDecimal128Handle.high()}, 2));
            realmcJNI.realm_value_t_decimal128_set(new_value.swigCPtr, new_value,
                    realm_decimal128_t.getCPtr(holderData), holderData);
        }
        return new_value;
    }

    /**
     * Null gives type 0; otherwise the type is 7 with the double value.
     */
    public realm_value_t newDoubleValue(Double d) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(d == null ? 0 : 7);
        if (d != null) {
            realmcJNI.realm_value_t_dnum_set(new_value.swigCPtr, new_value, d.doubleValue());
        }
        return new_value;
    }

    /**
     * Requires target to be a TypeAdapterRegistry; writes obj with the registry's factories and
     * null settings, and returns the text.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            TypeAdapterRegistry registry = (TypeAdapterRegistry) this.target;
            DynamicObjectSerializer objectSerializer = new DynamicObjectSerializer(stringWriter, registry.hierarchyFactories, registry.typeFactories, registry.nullPolicy, registry.serializeNulls);
            objectSerializer.write(obj);
            objectSerializer.finish();
            objectSerializer.out.flush();
        } catch (IOException e) {
            // writing to a StringWriter does not fail
        }
        return stringWriter.toString();
    }

    /**
     * Logs the stream id and error code only when FINE is loggable.
     */
    public void logRstStream(int direction, int streamId, ErrorCode2 errorCode) {
        if (!isLogging()) return;
        ((Logger) this.target).log(Level.FINE, Strings.directionName(direction) + " RST_STREAM: streamId=" + streamId
                + " errorCode=" + errorCode);
    }

    @Override
    public View getViewAt(int i) { return ((RecyclerLayoutManager) target).findViewByPosition(i); }

    /**
     * Builds a binary class name: dots in the relative name become '$', and the package is
     * prepended unless it is the root. Package "a.b" with "Outer.Inner" gives "a.b.Outer$Inner".
     * Returns null when no class is found.
     */
    public JavaClassWrapper findClass(ClassFileRequest source) {
        ClassRef classRef = source.classId;
        QualifiedName packageName = classRef.packageFqName;
        String name = StringUtils.replace(classRef.relativeName.name.text, '.', '$');
        if (!packageName.name.isRoot()) {
            name = packageName.name.text + "." + name;
        }
        ClassLoader loader = (ClassLoader) this.target;
        Class loaded = null;
        try {
            // Passing false loads the class without running its static initializers.
            loaded = Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {}
        if (loaded != null) {
            return new JavaClassWrapper(loaded);
        }
        return null;
    }

    /**
     * Null gives type 0; otherwise the type is 10, with a link taken from the object's native
     * pointer.
     */
    public realm_value_t newLinkValue(ManagedRealmObject managedRealmObject) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(managedRealmObject == null ? 0 : 10);
        if (managedRealmObject != null) {
            long native_ptr = managedRealmObject.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int flags = RealmConstants.FLAGS;
            new_value.setLink(new realm_link_t(realmcJNI.realm_object_as_link(native_ptr), true));
        }
        return new_value;
    }

    /**
     * For codes 6, 7 and 8 obj is cast to Throwable, so any other object type there throws
     * ClassCastException. Every code is then passed on as the receiver's result code.
     */
    @Override
    public void accept2(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) obj;
        }
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    /**
     * Gives the child's right edge plus its right decoration inset and right margin: right 100,
     * inset 4 and margin 8 give 112.
     */
    @Override
    public int getPositionOf(View child) {
        ViewGroup.MarginLayoutParams lp = (ItemLayoutParams2) child.getLayoutParams();
        return child.getRight() + ((ItemLayoutParams2) child.getLayoutParams()).decorInsets.right
                + lp.rightMargin;
    }

    /**
     * Null gives type 0; otherwise the type is 6 with the float value.
     */
    public realm_value_t newFloatValue(Float f) {
        realm_value_t new_value = new realm_value_t();
        new_value.setType(f == null ? 0 : 6);
        if (f != null) {
            realmcJNI.realm_value_t_fnum_set(new_value.swigCPtr, new_value, f.floatValue());
        }
        return new_value;
    }

    /**
     * Hands over the stream and clears target, so a second call returns null.
     */
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) this.target;
        this.target = null;
        return inputStream;
    }

    /**
     * Gives the child's left edge minus its left decoration inset and left margin: left 20, inset
     * 4 and margin 8 give 8.
     */
    @Override
    public int indexOfView(View child) {
        ViewGroup.MarginLayoutParams lp = (ItemLayoutParams2) child.getLayoutParams();
        return child.getLeft() - ((ItemLayoutParams2) child.getLayoutParams()).decorInsets.left
                - lp.leftMargin;
    }

    /**
     * Logs only settings whose bit is set in settings.size, used as a bitmask. A mask of 0b101
     * includes the ids with bits 0 and 2. The EnumMap prints them in enum declaration order.
     */
    public void logSettings(int direction, IntStack settings) {
        if (isLogging()) {
            Logger logger = (Logger) this.target;
            Level level = Level.FINE;
            StringBuilder builder = new StringBuilder(Strings.directionName(direction)).append(" SETTINGS: ack=false settings=");
            EnumMap map = new EnumMap<>(SettingId.class);
            for (SettingId id : SettingId.values()) {
                if ((1 << id.bit() & settings.size) != 0) {
                    int bit = id.bit();
                    map.put(id, Integer.valueOf(settings.data[bit]));
                }
            }
            logger.log(level, builder.append(map.toString()).toString());
        }
    }

    /**
     * A relative corner size (a fraction of the bounds) is returned unchanged. Any other corner
     * size is adjusted by the provider's stroke inset, negated.
     */
    public CornerSize applyOffset(CornerSize transform) {
        if (transform instanceof RelativeCornerSize) {
            return transform;
        }
        return new AdjustedCornerSize(-((OffsetProvider) target).offset(), transform);
    }
}
