/*
 * Implements one Function1 whose invoke runs one of seven unrelated actions, chosen by a byte tag
 * fixed at construction. The four captured objects, and the argument to invoke, are cast to
 * different types for each tag. Tag 0 advances a state animation, and tag 1 fills a native
 * database configuration with a path, options and a schema built from class metadata. Tag 2
 * registers a listener, tag 3 steps a group of animations for one frame, tag 4 installs a scope,
 * tag 5 rebinds map overlays, and any other tag applies scroll deltas. Callers must pass the
 * argument type their tag expects, or a cast throws ClassCastException.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.SwitchCompat;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.MigrationCallback;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_class_info_t;
import io.github.xilinjia.krdb.internal.interop.realm_property_info_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Function1 whose behaviour is selected by {@code tag}; the four captured objects are
 * interpreted differently for each tag.
 */
public final class TaggedFunction1 implements Function1 {
    /**
     * The four captured objects have no fixed type; invoke casts each one according to the tag, so
     * first is an animation for tag 0 but a configuration builder for tag 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Fixed at construction and read only by invoke to choose a branch; the values 0 through 5
     * have their own branches and every other value falls to the scroll branch.
     */
    public final byte tag;

    public TaggedFunction1(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Returns Unit for tags 0 and 3 and the scroll branch, and the same config pointer it received
     * for tag 1. Tag 2 returns a new ModeHolder, tag 4 a DeferredCleanup, and tag 5 returns Unit,
     * or null when the remote call throws.
     */
    @Override
    public final Object invoke(Object value) {
        byte tag = this.tag;
        // These locals serve single branches: index drives the zero-scale loop of tag 3, unit
        // stays null unless tag 5 succeeds, and enabledByDefault is tag 5's fallback when no
        // connection exists.
        int index = 0;
        Unit unit = null;
        boolean enabledByDefault = true;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0: {
                FlowOps animation = (FlowOps) first;
                AnimationState2 progress = (AnimationState2) second;
                Function1 onChanged = (Function1) third;
                FlagHolder clamped = (FlagHolder) fourth;
                ActionHandle tracker = (ActionHandle) value;
                // The tracker is synced into the animation state first, so compute below works
                // from the tracker's current value.
                AnimationRunner.updateState(tracker, animation.animationState);
                ParcelableMutableState mapState = tracker.state;
                Object newState = animation.compute(mapState.getValue());
                // Only a changed value is written to both states; on a change the tracker is
                // cancelled and the clamped flag is set to true, and onChanged runs in either
                // case.
                if (!ObjectEquality.nullSafeEquals(newState, mapState.getValue())) {
                    animation.animationState.value.setValue(newState);
                    progress.value.setValue(newState);
                    if (onChanged != null) {
                        onChanged.invoke(animation);
                    }
                    tracker.cancel();
                    clamped.value = true;
                } else if (onChanged != null) {
                    onChanged.invoke(animation);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidKeysetBuilder builder = (AndroidKeysetBuilder) first;
                SchemaMode schemaMode = (SchemaMode) second;
                CommonCallbacks compactHook = (CommonCallbacks) third;
                MigrationCallback migrationCallback = (MigrationCallback) fourth;
                NativePointer configPtr = (NativePointer) value;
                // The builder's keysetName supplies the database file path, and the same wrapper
                // pointer is reused for every config setter below.
                String pathValue = (String) builder.keysetName;
                LongPointerWrapper wrapper = (LongPointerWrapper) configPtr;
                long configAddress = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int initToken = RealmConstants.state;
                realmcJNI.realm_config_set_path(configAddress, pathValue);
                realmcJNI.realm_config_set_schema_mode(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        schemaMode.mode);
                // The schema version is fixed at 5 for every configuration built here.
                realmcJNI.realm_config_set_schema_version(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        5L);
                // The compaction and migration hooks are optional: they are only installed when
                // non-null, so native defaults apply otherwise.
                if (compactHook != null) {
                    realmcJNI.realm_config_set_should_compact_on_launch_function(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                            compactHook);
                }
                // Class definitions are taken in the LinkedHashMap's insertion order, and that
                // order becomes each class's index in the native arrays; sizeHint falls back to 10
                // as the initial capacity.
                Iterable classDefs = (Iterable) ((LinkedHashMap) builder.schemaProperties).values();
                int capacity = CollectionSizer.sizeHint(classDefs, 10);
                ArrayList classes = new ArrayList<>(capacity);
                for (ClassMetadata classDef : (Iterable<ClassMetadata>) classDefs) {
                    RealmClassImpl schema = classDef.buildClassMetadata();
                    ClassInfo className = schema.cinteropClass;
                    // Each class's properties are sorted with the tag-4 comparator before being
                    // copied, because list position becomes the property's slot in the native
                    // property array.
                    List sortedProperties = Sorting.sortedWith(schema.cinteropProperties, new TaggedComparator((byte) 4));
                    classes.add(new Pair2(className, sortedProperties));
                }
                int classCount = classes.size();
                int initToken2 = RealmConstants.state;
                // Zero from the native allocators is kept as a null wrapper or holder, and later
                // calls turn it back into pointer 0 through getCPtr or the holder check.
                long classArrayPtr = realmcJNI.new_classArray(classCount);
                realm_class_info_t schemaClassArray;
                if (classArrayPtr == 0L) {
                    schemaClassArray = null;
                } else {
                    schemaClassArray = new realm_class_info_t(classArrayPtr, false);
                }
                long propertyArrayArrayPtr = realmcJNI.new_propertyArrayArray(classCount);
                PropertyArrayHolder propertyArrayHolder;
                if (propertyArrayArrayPtr == 0L) {
                    propertyArrayHolder = null;
                } else {
                    propertyArrayHolder = new PropertyArrayHolder();
                    propertyArrayHolder.pointer = propertyArrayArrayPtr;
                }
                Iterator classIterator = classes.iterator();
                int classIndex = 0;
                while (classIterator.hasNext()) {
                    int nextClassIndex = classIndex + 1;
                    Pair2 entry = (Pair2) classIterator.next();
                    ClassInfo className = (ClassInfo) entry.first;
                    List properties = (List) entry.second;
                    int computedCount;
                    // The computed count is the number of linking-objects properties. For example,
                    // 5 properties where 2 are linking objects give 3 stored and 2 computed.
                    if (properties != null && properties.isEmpty()) {
                        computedCount = 0;
                    } else {
                        Iterator countIterator = properties.iterator();
                        computedCount = 0;
                        while (countIterator.hasNext()) {
                            // The pre-increment turns negative only if the count wraps past
                            // Integer.MAX_VALUE, which raises the collection overflow error
                            // instead of storing a bad count.
                            if (((PropertyInfo) countIterator.next()).isLinkingObjects && ++computedCount < 0) {
                                CollectionErrors.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    realm_class_info_t classInfo = new realm_class_info_t();
                    realmcJNI.realm_class_info_t_name_set(classInfo.swigCPtr, classInfo, className.name);
                    realmcJNI.realm_class_info_t_primary_key_set(classInfo.swigCPtr, classInfo, className.primaryKey);
                    // The stored count excludes computed properties, while the property array
                    // below is sized to all of them. For example, 5 properties with 2 computed
                    // give num_properties 3, num_computed 2, and an array of length 5.
                    long propertyCount = properties.size() - computedCount;
                    realmcJNI.realm_class_info_t_num_properties_set(classInfo.swigCPtr, classInfo, propertyCount);
                    realmcJNI.realm_class_info_t_num_computed_properties_set(classInfo.swigCPtr, classInfo,
                            computedCount);
                    // Every class gets its key from SchemaVersionProvider.currentVersion, and
                    // every property gets the same default key from SchemaKeys.
                    long classKey = SchemaVersionProvider.currentVersion();
                    realmcJNI.realm_class_info_t_key_set(classInfo.swigCPtr, classInfo, classKey);
                    realmcJNI.realm_class_info_t_flags_set(classInfo.swigCPtr, classInfo, className.flags);
                    long propertyArrayPtr = realmcJNI.new_propertyArray(properties.size());
                    realm_property_info_t propertyArray;
                    if (propertyArrayPtr == 0L) {
                        propertyArray = null;
                    } else {
                        propertyArray = new realm_property_info_t(propertyArrayPtr, false);
                    }
                    Iterator propertyIterator = properties.iterator();
                    int propertyIndex = 0;
                    while (propertyIterator.hasNext()) {
                        int nextPropertyIndex = propertyIndex + 1;
                        PropertyInfo property = (PropertyInfo) propertyIterator.next();
                        long propertyInfoPtr = realmcJNI.new_realm_property_info_t();
                        realm_property_info_t propertyInfo = new realm_property_info_t(propertyInfoPtr, true);
                        realmcJNI.realm_property_info_t_name_set(propertyInfo.swigCPtr, propertyInfo, property.name);
                        realmcJNI.realm_property_info_t_public_name_set(propertyInfo.swigCPtr, propertyInfo,
                                property.publicName);
                        realmcJNI.realm_property_info_t_type_set(propertyInfo.swigCPtr, propertyInfo,
                                property.type.kind);
                        realmcJNI.realm_property_info_t_collection_type_set(propertyInfo.swigCPtr, propertyInfo,
                                property.collectionType.value);
                        realmcJNI.realm_property_info_t_link_target_set(propertyInfo.swigCPtr, propertyInfo,
                                property.linkTarget);
                        realmcJNI.realm_property_info_t_link_origin_property_name_set(propertyInfo.swigCPtr,
                                propertyInfo, property.linkOriginPropertyName);
                        long propertyKey = ((PropertyKey) SchemaKeys.defaultPropertyKey.getValue()).key;
                        realmcJNI.realm_property_info_t_key_set(propertyInfo.swigCPtr, propertyInfo, propertyKey);
                        realmcJNI.realm_property_info_t_flags_set(propertyInfo.swigCPtr, propertyInfo, property.flags);
                        // Each property is copied into the class's array at its sorted position,
                        // so propertyIndex runs from 0 to size minus 1.
                        realmcJNI.propertyArray_setitem(realm_property_info_t.getCPtr(propertyArray), propertyArray,
                                propertyIndex, propertyInfo.swigCPtr, propertyInfo);
                        propertyIndex = nextPropertyIndex;
                    }
                    realmcJNI.classArray_setitem(realm_class_info_t.getCPtr(schemaClassArray), schemaClassArray,
                            classIndex, classInfo.swigCPtr, classInfo);
                    // The class and its property array are stored at the same classIndex, which is
                    // how the native schema pairs each class with its properties.
                    realmcJNI.propertyArrayArray_setitem(propertyArrayHolder == null ? 0L : propertyArrayHolder.pointer,
                            classIndex, realm_property_info_t.getCPtr(propertyArray), propertyArray);
                    classIndex = nextClassIndex;
                }
                LongPointerWrapper schema;
                try {
                    // If realm_schema_new throws, the finally block still frees the arrays, the
                    // exception propagates, and the config setters below never run.
                    long schemaPtr = realmcJNI.realm_schema_new(realm_class_info_t.getCPtr(schemaClassArray),
                            schemaClassArray, classCount, propertyArrayHolder == null ? 0L : propertyArrayHolder.pointer);
                    schema = new LongPointerWrapper<>(schemaPtr, false, 2, null);
                } finally {
                    // Release the native class and property arrays whether or not the schema was created.
                    for (int cleanupIndex = 0; cleanupIndex < classCount; cleanupIndex++) {
                        long storedClassPtr = realmcJNI.classArray_getitem(realm_class_info_t.getCPtr(schemaClassArray),
                                schemaClassArray, cleanupIndex);
                        realm_class_info_t storedClassInfo = new realm_class_info_t(storedClassPtr, true);
                        long classPropertiesPtr = realmcJNI.propertyArrayArray_getitem(propertyArrayHolder == null ? 0L
                                : propertyArrayHolder.pointer, cleanupIndex);
                        realm_property_info_t classProperties;
                        if (classPropertiesPtr == 0L) {
                            classProperties = null;
                        } else {
                            classProperties = new realm_property_info_t(classPropertiesPtr, false);
                        }
                        long numProperties = realmcJNI.realm_class_info_t_num_properties_get(storedClassInfo.swigCPtr,
                                storedClassInfo);
                        // The loop bound is read back from the stored class info as stored plus
                        // computed properties, which equals the array length written earlier. With
                        // 3 and 2 that is 5, so every property entry is cleaned up before its
                        // array is deleted.
                        long totalProperties = realmcJNI.realm_class_info_t_num_computed_properties_get(storedClassInfo.swigCPtr,
                                storedClassInfo) + numProperties;
                        for (long j = 0L; j < totalProperties; j += 1L) {
                            long storedPropertyPtr = realmcJNI.propertyArray_getitem(realm_property_info_t.getCPtr(classProperties),
                                    classProperties, (int) j);
                            realm_property_info_t storedProperty = new realm_property_info_t(storedPropertyPtr, true);
                            realmcJNI.realm_property_info_t_cleanup(storedProperty.swigCPtr, storedProperty);
                            storedProperty.delete();
                        }
                        realmcJNI.delete_propertyArray(realm_property_info_t.getCPtr(classProperties), classProperties);
                        realmcJNI.realm_class_info_t_cleanup(storedClassInfo.swigCPtr, storedClassInfo);
                        storedClassInfo.delete();
                    }
                    realmcJNI.delete_propertyArrayArray(propertyArrayHolder == null ? 0L : propertyArrayHolder.pointer);
                    realmcJNI.delete_classArray(realm_class_info_t.getCPtr(schemaClassArray), schemaClassArray);
                }
                // The schema pointer is installed only after the temporary class and property
                // arrays are freed; realm_schema_new returned it as a separate object.
                realmcJNI.realm_config_set_schema(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        schema.getPtr$io_github_xilinjia_krdb_cinterop_release());
                // Long.MAX_VALUE places no practical cap on the number of active versions.
                realmcJNI.realm_config_set_max_number_of_active_versions(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        Long.MAX_VALUE);
                if (migrationCallback != null) {
                    realmcJNI.realm_config_set_migration_function(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                            migrationCallback);
                }
                // Automatic backlink handling and in-memory mode are both turned off explicitly,
                // whatever the builder holds.
                realmcJNI.realm_config_set_automatic_backlink_handling(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        false);
                realmcJNI.realm_config_set_in_memory(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        false);
                // The same config pointer that came in is returned, so callers receive the
                // configuration they passed, now filled in.
                return configPtr;
            }
            case 2: {
                RegistrationRequest request = (RegistrationRequest) first;
                RegistrationHost registry = (RegistrationHost) second;
                ListenerKey key = (ListenerKey) third;
                ListenerOptions options = (ListenerOptions) fourth;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) value;
                // Nothing is registered when shouldStart is false, but a ModeHolder is returned in
                // either case.
                if (request.shouldStart()) {
                    ServiceClient session = request.session;
                    ResultCallback primaryCallback = request.primaryCallback;
                    ResultCallback fallbackCallback = request.fallbackCallback;
                    ValueRef slot = new ValueRef();
                    // The forwarding callback gets the slot before the registration exists; the
                    // slot is filled only after register returns and the Registration is built.
                    ForwardingCallback forwarding = new ForwardingCallback(session, primaryCallback, slot);
                    ListenerTable dispatcher = registry.dispatcher;
                    dispatcher.register(key, options, forwarding, fallbackCallback);
                    Registration registration = new Registration(registry, dispatcher);
                    // The same Registration is stored in three places: the registry's current
                    // reference, the slot seen by the forwarding callback, and the request.
                    registry.current.set(registration);
                    slot.value = registration;
                    request.registration = registration;
                }
                return new ModeHolder((byte) 0);
            }
            case 3: {
                ObservableValue timeSource = (ObservableValue) first;
                SyncStateHolder group = (SyncStateHolder) second;
                FloatHolder3 scale = (FloatHolder3) third;
                HasSupertype contextOwner = (HasSupertype) fourth;
                long frameTime = (Long) value;
                ObservableValue override = (ObservableValue) timeSource.getValue();
                // An override source, when present, replaces the frame time. Resets below still
                // use frameTime, not the override.
                long time = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = group.lastUpdated;
                ObjectArrayList animations = group.handlers;
                // Timing restarts on the first frame, marked by lastUpdated being Long.MIN_VALUE,
                // or when the duration scale has changed. lastUpdated moves to this frame and
                // every handler is flagged to rebase its own start.
                if (startTime == Long.MIN_VALUE || scale.value != androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(contextOwner.getSupertype())) {
                    group.lastUpdated = frameTime;
                    Object[] items = animations.elements;
                    int size = animations.size;
                    for (int k = 0; k < size; k++) {
                        ((FloatStateHolder2) items[k]).isUpdating = true;
                    }
                    scale.value = androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(contextOwner.getSupertype());
                }
                float currentScale = scale.value;
                // A zero scale would divide by zero, so each animation jumps straight to its
                // initial value and is flagged to rebase. isEnabled is left unchanged in this
                // case.
                if (currentScale == 0.0F) {
                    Object[] items = animations.elements;
                    int size = animations.size;
                    for (; index < size; index++) {
                        FloatStateHolder2 tracked = (FloatStateHolder2) items[index];
                        Object initial = tracked.animation.initialValue;
                        tracked.state.setValue(initial);
                        tracked.isUpdating = true;
                    }
                } else {
                    // Elapsed time is scaled play time. For example, a time of 3,000,000 ns, a
                    // lastUpdated of 1,000,000 and a scale of 2.0 give an elapsed of 1,000,000.
                    long elapsed = (long) ((time - group.lastUpdated) / currentScale);
                    Object[] items = animations.elements;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int k = 0; k < size; k++) {
                        FloatStateHolder2 tracked = (FloatStateHolder2) items[k];
                        boolean finished = tracked.isFinished;
                        if (!finished) {
                            tracked.owner.isRefreshing.setValue(Boolean.FALSE);
                            // A flagged handler restarts at this frame: lastUpdateTime takes the
                            // current elapsed value, so its play time below is 0.
                            if (tracked.isUpdating) {
                                tracked.isUpdating = false;
                                tracked.lastUpdateTime = elapsed;
                            }
                            // Play time is measured from each handler's own start. For example, an
                            // elapsed of 1,000,000 and a lastUpdateTime of 400,000 sample the
                            // animation at 600,000 ns.
                            long playTime = elapsed - tracked.lastUpdateTime;
                            Object current = tracked.animation.getValueFromNanos(playTime);
                            tracked.state.setValue(current);
                            finished = tracked.animation.isFinishedFromNanos(playTime);
                            tracked.isFinished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // isEnabled stays true while any handler is unfinished; an empty list leaves
                    // allFinished true, so it becomes false.
                    group.isEnabled.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyPrefetchScheduler host = (LazyPrefetchScheduler) first;
                Object source = second;
                Object config = third;
                Scheduler4 callback = (Scheduler4) fourth;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) value;
                // The host's scope is replaced with a new helper built from the captured source,
                // config and callback, and the returned DeferredCleanup is given the host.
                host.scope = new ToStringHelper(source, config, callback);
                return new DeferredCleanup(host, (byte) 4);
            }
            case 5: {
                TrackOverlayManager primary = (TrackOverlayManager) first;
                Downloader screen = (Downloader) second;
                MapPresenter provider = (MapPresenter) third;
                LineOverlayManager secondary = (LineOverlayManager) fourth;
                MarkerBuilder selection = (MarkerBuilder) value;
                SocketConnection binding = screen.connection;
                // With no connection the primary overlay defaults to enabled; otherwise the
                // toggle's checked state decides.
                boolean primaryEnabled = binding != null ? ((SwitchCompat) binding.toggle).isChecked() : true;
                primary.getEnabledState().update(null, primaryEnabled);
                MultiRoleHolder client = provider.getGoogleMap();
                // The overlay is cleared and rebound to the current map and marker manager before
                // its collector job is replaced.
                primary.clearTracks();
                primary.map = client;
                primary.setMarkerManager(selection);
                // The previous job is cancelled before a new one is launched, so at most one job
                // from this path keeps collecting for the overlay.
                Job job = primary.getTrackOptions();
                if (job != null) {
                    job.cancel(null);
                }
                StateFlowWrapper updates = primary.getPreferences().locationFlow;
                // Location updates are passed through distinct, so repeated equal values do not
                // reach the new collector.
                DataFlow stream = FlowOps.distinct(new TaggedStream(updates, primary, (byte) 9));
                primary.setTrackOptions(Launcher.launch(primary.trackRepository, null, null, new Runner(primary, stream, null, (byte) 15), 3));
                SocketConnection secondBinding = screen.connection;
                // The secondary overlay repeats the primary's steps: enabled state from the toggle
                // or true, clear, bind the session, cancel the old job, launch a new one.
                boolean secondaryEnabled = secondBinding != null ? ((SwitchCompat) secondBinding.toggle).isChecked() : enabledByDefault;
                secondary.getActiveFlag().update(null, secondaryEnabled);
                MultiRoleHolder secondClient = provider.getGoogleMap();
                secondary.clear();
                secondary.setSession(secondClient);
                Job secondJob = secondary.getJob();
                if (secondJob != null) {
                    secondJob.cancel(null);
                }
                secondary.setJob(Launcher.launch(secondary.lineStore, null, null, new CoroutineEffect(secondary, null, (byte) 12), 3));
                MultiRoleHolder thirdClient = provider.getGoogleMap();
                SwitchingCallback resultCallback = new SwitchingCallback(primary, secondary, (byte) 11);
                // The result callback is wrapped and written into a parcel taken from the map's
                // primary helper, then sent with transaction code 87.
                Helper stub = (Helper) thirdClient.primary;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MapListenerStub callbackWrapper = new MapListenerStub(thirdClient, resultCallback);
                    Parcel parcel = stub.set_count();
                    ParcelWriter.writeCallback(parcel, callbackWrapper);
                    stub.execute(parcel, 87);
                } catch (RemoteException e) {
                    // A RemoteException is reported and the branch returns unit, which is still
                    // null at this point.
                    ErrorReporter.report(e);
                    return unit;
                }
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                FloatHolder consumed = (FloatHolder) first;
                ScrollConsumer consumer = (ScrollConsumer) second;
                ScrollTarget target = (ScrollTarget) third;
                Function1 shouldStop = (Function1) fourth;
                androidx.compose.animation.core.AnimationScope tracker = (androidx.compose.animation.core.AnimationScope) value;
                // consumed holds the total already applied, so delta is only the new part. For
                // example, an animated value of 10 and a consumed value of 4 give a delta of 6.
                float delta = ((Number) tracker.getValue()).floatValue() - consumed.value;
                if (!FloatUtils.isNearZero(delta)) {
                    // If the consumer takes noticeably less than offered, for example 4 of 6,
                    // leaving 2, the animation is cancelled and consumed is not advanced.
                    if (!FloatUtils.isNearZero(delta - consumer.consume(target, delta))) {
                        tracker.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    // consumed advances only when the whole delta was taken, so the next frame
                    // computes its delta from this total.
                    consumed.value += delta;
                }
                // shouldStop is checked on every frame, including near-zero deltas, and it
                // receives the running total.
                if ((Boolean) shouldStop.invoke(consumed.value)) {
                    tracker.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
