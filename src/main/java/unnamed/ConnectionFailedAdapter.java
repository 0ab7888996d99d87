/*
 * Packs many small, unrelated adapters into one class: each constructor stores a tag in kind and a
 * payload in value, and each method casts value to the type it needs. A method therefore works
 * only on an instance built with the matching payload, and a mismatch fails with a
 * ClassCastException. Payloads include a list of proto types, a regex matcher, a database helper,
 * fling decay models, spring interpolators, a 4-byte buffer, a class loader and task sources. The
 * two largest paths are encodeValue, which turns user maps, lists and sentinels into expression
 * nodes, and runAndWatch, which runs an action under a nested state snapshot that records reads
 * per channel. value is mutable, and runAndWatch may replace its manager with a multi-channel one.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ConnectionFailedAdapter implements NameResolver2, OnCompleteListener, ResultAcceptor, CurveProvider, DigestUpdater, ConnectionFailureListener, Continuation, PairConsumer2, OnTokenCanceledListener, TokenIteratorFactory {
    /** The Kotlin class finder of a class loader (value: the loader; findKotlinClass). */
    public static final byte KIND_CLASS_FINDER = 31;

    /**
     * Tag set by the constructor to say which payload value holds; among the methods only get(int)
     * reads it, where 14 selects the interpolator array.
     */
    public final byte kind;
    /**
     * Payload matching the tag; it is not final because runAndWatch swaps in a promoted manager,
     * and the (byte, boolean) constructor leaves it null.
     */
    public Object value;

    /**
     * Tag 12: value becomes the table's type list, copied only when bit 0 of bitField is set;
     * otherwise the table's own Iterable is stored unchanged.
     */
    public ConnectionFailedAdapter(VisibilityProto typeTable) {
        this.kind = 12;
        Iterable types = typeTable.types;
        // From the first nullable index on, every type is rebuilt as nullable.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            // Initial capacity comes from the source's size, with 10 passed as the fallback.
            ArrayList list = new ArrayList<>(Iterables.sizeOrDefault(types, 10));
            int i = 0;
            for (Object item : types) {
                int next = i + 1;
                // The index can only be negative after int overflow, and that case is handed to
                // the overflow helper.
                if (i < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                ProtoClass type = (ProtoClass) item;
                // Example: with firstNullable 2 over types [A, B, C], A and B are kept as they are
                // and only C is rebuilt.
                if (i >= firstNullable) {
                    MessageBuilder6 builder = ProtoClass.toBuilder(type);
                    builder.setEnabled(true);
                    type = builder.build();
                }
                list.add(type);
                i = next;
            }
            types = list;
        }
        this.value = types;
    }

    /**
     * Pairs any payload with any tag; createWithLevel uses it with tag 21.
     */
    public ConnectionFailedAdapter(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    public ConnectionFailedAdapter(Matcher matcher) {
        this.kind = 28;
        this.value = matcher;
    }

    /**
     * Tag only: value stays null and the flag is not read.
     */
    public ConnectionFailedAdapter(byte b, boolean flag) {
        this.kind = b;
    }

    /**
     * Tag 9: resolve later opens this helper's writable database.
     */
    public ConnectionFailedAdapter(SqliteOpenHelper sqliteOpenHelper) {
        this.kind = 9;
        this.value = sqliteOpenHelper;
    }

    /**
     * Tag 8: value is an exponential decay model built from the shared scroll friction and the
     * given density.
     */
    public ConnectionFailedAdapter(DensityInfo density) {
        this.kind = 8;
        this.value = new ExponentialDecayModel(ViewScrollHelper.scrollFriction, density);
    }

    /** The same fling decay for a density read from the composition (ViewScrollHelper). */
    public ConnectionFailedAdapter(Density density) {
        this.kind = 8;
        this.value = new ExponentialDecayModel(ViewScrollHelper.scrollFriction, density);
    }

    /**
     * Tag 14: builds one spring interpolator per default slot of the track, each from that slot's
     * value and the shared damping and stiffness. Example: a track with 3 defaults yields 3
     * interpolators, and get(1) returns the second.
     */
    public ConnectionFailedAdapter(AbstractTrack values, float dampingRatio, float stiffness) {
        this.kind = 14;
        int size = values.getDefaultCount();
        DampedSpringInterpolator[] interpolators = new DampedSpringInterpolator[size];
        for (int i = 0; i < size; i++) {
            interpolators[i] = new DampedSpringInterpolator(dampingRatio, stiffness, values.getValueAt(i));
        }
        this.value = interpolators;
    }

    /**
     * Default payload chosen by tag: 2 gets a nested holder tagged 16, 16 a velocity tracker, 17
     * the 4-byte buffer that update2 needs, 27 an AtomicBoolean set to false, and any other tag a
     * zero AtomicLong.
     */
    public ConnectionFailedAdapter(byte b) {
        this.kind = b;
        switch (b) {
            case 2:
                {
                    KindedObject holder = new KindedObject((byte) 16);
                    this.value = holder;
                    return;
                }
            case 16:
                this.value = new VelocityTrackerImpl();
                return;
            case 17:
                this.value = ByteBuffer.allocate(4);
                return;
            case 27:
                this.value = new AtomicBoolean(false);
                return;
            default:
                this.value = new AtomicLong();
                return;
        }
    }

    /**
     * Tag 21 with i random bytes wrapped as a byte string; i is passed on as the byte count.
     */
    public static ConnectionFailedAdapter createWithLevel(int i) {
        return new ConnectionFailedAdapter(ByteString2.wrap(SecureRandomUtil.randomBytes(i)), (byte) 21);
    }

    /**
     * Hands the location-settings request held in value to the client and mirrors the outcome into
     * the task source; trySetResult and trySetException leave an already completed source
     * untouched.
     */
    @Override
    public void accept(Object client, Object taskSource) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
        LocationApiClient apiClient = (LocationApiClient) client;
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.value;
        // The app's client answers the check itself (there is no Play services binder to call).
        apiClient.checkLocationSettings(locationSettingsRequest).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                taskCompletionSource.trySetResult(task.getResult());
            } else {
                taskCompletionSource.trySetException(task.getException());
            }
        });
    }

    /**
     * Assigns the lifecycle to the host before running every pending action once, in queue order;
     * the queue and saved state are cleared only afterward, so no action runs twice.
     */
    public void reset(FragmentLifecycle fragmentLifecycle) {
        StackedFragmentHost stackedFragmentHost = (StackedFragmentHost) this.value;
        stackedFragmentHost.manager = fragmentLifecycle;
        Iterator it = stackedFragmentHost.pending.iterator();
        while (it.hasNext()) {
            ((ActionSource) it.next()).execute();
        }
        stackedFragmentHost.pending.clear();
        stackedFragmentHost.savedState = null;
    }

    /**
     * Valid only on a tag 12 instance, whose value is a list; an out-of-range i throws from
     * List.get.
     */
    public ProtoClass getItem(int i) {
        return (ProtoClass) ((List) this.value).get(i);
    }

    /**
     * Recursively converts one user value into an expression node, while the builder tracks the
     * current field path, the parse mode and which paths were written. Returns null when a value
     * adds no node (delete and timestamp sentinels) and throws the builder's invalid error on
     * input it refuses.
     */
    public ExpressionNode encodeValue(Object obj, KeysetBuilder keysetBuilder) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // An empty map at a non-root path still records that path before it yields an empty
            // struct.
            if (map.isEmpty()) {
                if (keysetBuilder.getParent() != null && !keysetBuilder.getParent().isEmpty()) {
                    keysetBuilder.registerKey(keysetBuilder.getParent());
                }
                FieldValueBuilder builder = ExpressionNode.newBuilder();
                builder.setEmptyStruct(ProtoStruct.getDefaultInstance());
                return (ExpressionNode) builder.build();
            }
            ObjectDataBuilder builder2 = ProtoStruct.newBuilder();
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                // Only String keys are accepted in a map.
                if (!(key instanceof String)) {
                    throw keysetBuilder.invalid(String.format("Non-String Map key (%s) is not allowed", new Object[]{entry.getValue()}));
                }
                String fieldName = (String) key;
                // Each entry recurses with the path extended by its key; an entry that encodes to
                // null is left out of the struct.
                ExpressionNode encodeValue = encodeValue(entry.getValue(), keysetBuilder.appendField(fieldName));
                if (encodeValue != null) {
                    builder2.put(fieldName, encodeValue);
                }
            }
            FieldValueBuilder builder3 = ExpressionNode.newBuilder();
            builder3.setStruct(builder2);
            return (ExpressionNode) builder3.build();
        }
        if (obj instanceof ServerTimestampSentinel) {
            ServerTimestampSentinel serverTimestampSentinel = (ServerTimestampSentinel) obj;
            // Sentinels require a builder in a valid mode and a parent path; a null parent path is
            // reported as being inside an array.
            if (!keysetBuilder.isValid()) {
                throw keysetBuilder.invalid(serverTimestampSentinel.describe().concat("() can only be used with set() and update()"));
            }
            if (keysetBuilder.getParent() == null) {
                throw keysetBuilder.invalid(serverTimestampSentinel.describe().concat("() is not currently supported inside arrays"));
            }
            if (serverTimestampSentinel instanceof DeleteSentinel) {
                // In mode 2 a delete records its path and adds no node. In mode 3 any delete that
                // reaches this point is nested, because top-level deletes are expected to be
                // handled earlier. Every other mode refuses it.
                if (keysetBuilder.getMode() == 2) {
                    keysetBuilder.registerKey(keysetBuilder.getParent());
                    return null;
                } else if (keysetBuilder.getMode() == 3) {
                    Preconditions5.checkState(keysetBuilder.getParent().segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                    throw keysetBuilder.invalid("FieldValue.delete() can only appear at the top level of your update data");
                }
                throw keysetBuilder.invalid("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
            }
            // A sentinel that is neither a delete nor a timestamp fails here.
            if (!(serverTimestampSentinel instanceof Timestamp2)) {
                SecureRandom secureRandom = ByteUtils2.random;
                Preconditions5.fail("Unknown FieldValue type: %s", serverTimestampSentinel.getClass().getName());
                throw null;
            }
            // A timestamp sentinel records its path through addField and contributes no node.
            keysetBuilder.addField(keysetBuilder.getParent());
            return null;
        }
        // Every value that is not a sentinel records its path before it is encoded.
        if (keysetBuilder.getParent() != null) {
            keysetBuilder.registerKey(keysetBuilder.getParent());
        }
        if (obj instanceof List) {
            // Lists are refused while the builder reports frozen, except in mode 5; each element
            // is encoded with a child builder from newBuilder().
            if (keysetBuilder.isFrozen() && keysetBuilder.getMode() != 5) {
                throw keysetBuilder.invalid("Nested arrays are not supported");
            }
            List list = (List) obj;
            ArrayValueBuilder newBuilder = ArrayValueMessage.newBuilder();
            for (Object element : list) {
                ExpressionNode encodeValue2 = encodeValue(element, keysetBuilder.newBuilder());
                // An element that encodes to null is replaced by a frozen default node, so the
                // array keeps one entry per element.
                if (encodeValue2 == null) {
                    BaseMessageAccessor ensureOwnCopy = ExpressionNode.newBuilder();
                    ensureOwnCopy.ensureOwnCopy();
                    ((ExpressionNode) ensureOwnCopy.instance).freeze();
                    encodeValue2 = (ExpressionNode) ensureOwnCopy.build();
                }
                newBuilder.ensureOwnCopy();
                ((ArrayValueMessage) newBuilder.instance).addValue(encodeValue2);
            }
            FieldValueBuilder builder4 = ExpressionNode.newBuilder();
            builder4.setArray(newBuilder);
            return (ExpressionNode) builder4.build();
        }
        // null maps to the shared null node; this check comes after the list case and before the
        // Java array check.
        if (obj == null) {
            return NameUtil.NULL_VALUE;
        }
        if (obj.getClass().isArray()) {
            throw keysetBuilder.invalid("Arrays are not supported; use a List instead");
        }
        // A document reference is accepted only when its database equals the one held in value.
        // Example: a reference to database p/a on an adapter for p/b throws a message that names
        // both.
        if (obj instanceof ListenerState) {
            ListenerState listenerState = (ListenerState) obj;
            ExceptionFactory exceptionFactory = new ExceptionFactory(keysetBuilder);
            DatabaseId databaseId = listenerState.firestore.databaseId;
            DatabaseId databaseId2 = (DatabaseId) this.value;
            if (databaseId.equals(databaseId2)) {
                return NameUtil.fromReference(listenerState);
            }
            throw ((RuntimeException) exceptionFactory.apply("Document reference is for database " + databaseId.projectId + "/" + databaseId.databaseName + " but should be for database " + databaseId2.projectId + "/" + databaseId2.databaseName));
        }
        if (obj instanceof ClientAdapter) {
            throw keysetBuilder.invalid("Pipeline expressions are not supported user objects");
        }
        // Any other value goes to the general converter; its IllegalArgumentException is turned
        // into an Unsupported type error that names the class.
        try {
            return NameUtil.fromObject(obj);
        } catch (IllegalArgumentException unused) {
            SecureRandom secureRandom2 = ByteUtils2.random;
            throw keysetBuilder.invalid("Unsupported type: ".concat(obj.getClass().getName()));
        }
    }

    /**
     * Runs action inside a nested snapshot that reports reads to the channel's callback, then
     * flushes the observer; it fails when value has been cleared. If a single-channel manager
     * meets a different channel, it is first promoted to a multi-channel manager seeded with the
     * reads recorded for the earlier channel.
     */
    public Object runAndWatch(ValueConverter3 channel, Function0 action) {
        if (((SnapshotObserverManager) this.value) == null) {
            Preconditions4.throwIllegalState("Called runAndWatch on a manager that has been disposed of");
        }
        SnapshotObserverManager snapshotObserver = (SnapshotObserverManager) this.value;
        if ((snapshotObserver instanceof SingleSubscriptionFlowManager) && ((SingleSubscriptionFlowManager) snapshotObserver).currentSubscription != null && !((SingleSubscriptionFlowManager) snapshotObserver).currentSubscription.equals(channel)) {
            SubscriptionManager manager = new SubscriptionManager();
            ValueConverter3 prev = ((SingleSubscriptionFlowManager) snapshotObserver).currentSubscription;
            if (prev == null) {
                Preconditions4.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }
            ObjectSet objectSet = ((SingleSubscriptionFlowManager) snapshotObserver).pendingSnapshot;
            ArrayList arrayList = manager.pending;
            // With no pending set, the single current value is carried over and tagged with the
            // previous channel.
            if (objectSet == null) {
                Object value = ((SingleSubscriptionFlowManager) snapshotObserver).currentValue;
                arrayList.add(new TypedValue2(value, prev));
            } else {
                // Otherwise every occupied slot of the open-addressing set is copied; metadata
                // packs one byte per slot, eight per long, and a byte below 128 marks a full slot.
                Object[] table = objectSet.table;
                long[] metadata = objectSet.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // A word that passes this quick test as holding no full slot is skipped
                        // without a byte scan.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // slots is 8 for every word before index length and 7 for the word at
                            // length, and the 7 ends the scan. Example: metadata of 3 longs gives
                            // length 1, so word 0 is scanned for 8 bytes and word 1 for 7.
                            int slots = 8 - ((~(i - length)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((255 & word) < 128) {
                                    // The table index is the word index times 8 plus the byte
                                    // position; for example, word 2, byte 3 gives index 19.
                                    int index = (i << 3) + slot;
                                    Object obj = table[index];
                                    arrayList.add(new TypedValue2(obj, prev));
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
            // The new manager flushes the carried-over reads and the old one is reset; value then
            // holds the multi-channel manager for this call and for later ones.
            manager.flush();
            ((SingleSubscriptionFlowManager) snapshotObserver).reset();
            this.value = manager;
        }
        SnapshotObserverManager observer = (SnapshotObserverManager) this.value;
        Function1 onChanged = observer.getOrCreate(channel);
        // The nested snapshot gets the channel's callback from getOrCreate, so reads made during
        // action are attributed to that channel.
        StateSnapshot notifyScope = Clock.current().takeNestedSnapshot(onChanged);
        observer.onChanged(channel);
        Object result;
        try {
            // action runs with the nested snapshot made current; the previous one is restored and
            // the snapshot disposed in finally blocks even when action throws.
            StateSnapshot pushCurrent = notifyScope.obtainRecycled();
            try {
                result = action.invoke();
            } finally {
                StateSnapshot.recycle(pushCurrent);
            }
        } finally {
            notifyScope.disposeAndRelease();
        }
        // flush runs only after a normal return, because an exception from action propagates
        // before this line.
        observer.flush();
        return result;
    }

    /**
     * instanceId is not read; every call wraps the writable database of the same held helper.
     */
    @Override
    public Database resolve(String instanceId) {
        return new LiteralTextFactory(((SqliteOpenHelper) this.value).getWritableDatabase());
    }

    /**
     * Each call creates a fresh matcher over the input, wrapped as a tag 28 adapter, so separate
     * iterators never share matching state.
     */
    @Override
    public Iterator iterateMatches(ConnectionCallbacksAdapter callbacks, CharSequence charSequence) {
        PatternHolder patternHolder = (PatternHolder) this.value;
        return new TokenIterator(callbacks, charSequence, new ConnectionFailedAdapter(patternHolder.pattern.matcher(charSequence)), (byte) 0);
    }

    /**
     * Chooses a target in three steps: the view itself, after it requests focus, when it is in
     * edit mode or is a text editor; otherwise the view focused in its window; otherwise the
     * content root. A dispatch task is posted on the target only when that target has window
     * focus, and a null value does nothing.
     */
    public void focusView() {
        View view = (View) this.value;
        if (view != null) {
            View target;
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                target = view;
            } else {
                target = view.getRootView().findFocus();
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target == null || !target.hasWindowFocus()) {
                return;
            }
            target.post(new DispatchTask(target, (byte) 16));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureListener) this.value).onConnectionFailed(connectionResult);
    }

    /**
     * Tag 14 returns the i-th spring interpolator; any other tag ignores i and returns the single
     * payload.
     */
    @Override
    public FloatConverter get(int i) {
        switch (this.kind) {
            case 14:
                return ((DampedSpringInterpolator[]) this.value)[i];
            default:
                return (FloatConverter) this.value;
        }
    }

    /**
     * Asks the input method service to hide the soft keyboard for this view's window with flags 0;
     * a null view does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Top-level entry point: it wraps obj through PojoWrapper, encodes it, and accepts only an
     * object result, while a Java array is refused before any encoding.
     */
    public ObjectValue encodeData(Object obj, KeysetBuilder keysetBuilder) {
        if (obj.getClass().isArray()) {
            Errors.illegalArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
            return null;
        }
        ExpressionNode encodeValue = encodeValue(PojoWrapper.wrap(obj), keysetBuilder);
        if (encodeValue.isObject()) {
            return new ObjectValue(encodeValue);
        }
        SecureRandom secureRandom = ByteUtils2.random;
        Errors.illegalArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(obj.getClass().getName()));
        return null;
    }

    /**
     * Sends transaction code 2 to the remote service as a one-way call (flag 1) with no reply
     * parcel; the request parcel is recycled in finally, and a RemoteException is swallowed.
     */
    @Override
    public void onCanceled() {
        try {
            ServiceProxy3 serviceProxy3 = (ServiceProxy4) ((ServiceHandle) this.value);
            Parcel parcel = serviceProxy3.obtainParcel();
            try {
                serviceProxy3.remote.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    /**
     * An exception takes priority over cancellation: a failed task resumes the continuation with a
     * Failure3 wrapper, a canceled one cancels it, and otherwise it resumes with the result.
     */
    @Override
    public void onComplete(Task task) {
        Continuation2 cont = (Continuation2) this.value;
        Exception exception = task.getException();
        if (exception != null) {
            cont.resumeWith(new Failure3(exception));
        } else if (task.isCanceled()) {
            cont.cancel(null);
        } else {
            cont.resumeWith(task.getResult());
        }
    }

    /**
     * Copies a location task's outcome into the held source and returns null; a failed task must
     * carry an exception, or requireNonNull throws.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.value;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    /**
     * Feeds the key bytes and then the int as 4 big-endian bytes into the digest, and a null value
     * adds nothing, not even the key. The buffer is shared across calls, so it is rewound and
     * filled under its own lock; without position(0), the second putInt would overflow the 4-byte
     * buffer. Example: 258 appends 00 00 01 02.
     */
    @Override
    public void update2(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Integer integer = (Integer) obj;
        if (integer != null) {
            messageDigest.update(keyBytes);
            synchronized (((ByteBuffer) this.value)) {
                ((Buffer) ((ByteBuffer) this.value)).position(0);
                messageDigest.update(((ByteBuffer) this.value).putInt(integer.intValue()).array());
            }
        }
    }

    /**
     * Builds a binary name by turning dots in the relative name into $ and prefixing the package
     * unless it is the root; for example, package a.b with Outer.Inner gives a.b.Outer$Inner. The
     * class is loaded through the held loader without being initialized, and a missing class or a
     * null factory result gives null.
     */
    public AppComponent findKotlinClass(ClassRef classRef, BinaryVersionDefaults jvmMetadataVersion) {
        String relativeClassName;
        String classId = StringUtils2.replace(classRef.relativeName.name.text, '.', '$');
        QualifiedName packageFqName = classRef.packageFqName;
        if (packageFqName.name.isRoot()) {
            relativeClassName = classId;
        } else {
            relativeClassName = packageFqName + "." + classId;
        }
        ClassLoader classLoader = (ClassLoader) this.value;
        AppComponent component = null;
        Class clazz = null;
        try {
            clazz = Class.forName(relativeClassName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            // A missing class yields no component.
        }
        if (clazz != null) {
            ClassKey4 now = ReflectClassFactory.create(clazz);
            if (now != null) {
                component = new AppComponent(now);
            }
        }
        return component;
    }
}
