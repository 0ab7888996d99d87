/*
 * Keeps two untyped slots, primary and secondary, whose contents are fixed by the constructor used
 * and tagged by kind. Each method casts the slots to the types its role needs and throws
 * ClassCastException on a holder built for another role. Roles shown include a grouped
 * least-recently-used map of BitmapKey value lists, a keyed lock table with a bounded counter
 * pool, and a wrapper that sends map calls as parcels through Helper. Others are a fragment
 * lifecycle fan-out, a backend lookup table built lazily from service metadata, a protobuf
 * extension writer and thin delegating callbacks. Several methods cache results by overwriting a
 * slot.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.maps.model.AdvancedMarkerOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.github.xilinjia.krdb.internal.interop.NativePointer
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.tasks.await

// Shared holder whose behaviour depends on [kind]; each constructor fills primary/secondary for one role.
class MultiRoleHolder : Startable, ResponseSink, SpanCallback, FlowCallback, ArgumentSink, EntryPruner, EntrySetSource, ResourceHandle, SingleEmitterObserver, TrimStrategy {
    /**
     * Role tag set once by each constructor and never changed. toString switches on it: 11 prints
     * the grouped map and 16 names the delegate.
     */
    @JvmField
    val kind: Byte
    /**
     * First slot, whose type depends on the role. Examples are a Helper for map calls, the
     * sentinel GroupEntry for kind 11, a FeatureToggles for the lifecycle fan-out, or the lock
     * HashMap for kind 3.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot. It may start null and be filled lazily, as in findBackendFactory and
     * getUiSettings, where null means not computed yet.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Builds the default pair for a kind. Kind 3 gets a lock map plus the DequeHolder pool used by
     * unlockKey. Kind 6 gets the FirebaseAuth instance plus the mutex used by signInAnonymously.
     * Kind 11 gets a sentinel GroupEntry plus the key index used by the grouped-map methods. Kind
     * 19 gets two empty lists, and any other kind two IntListBuffers.
     */
    constructor (b: Byte) {
        kind = b
        when (b.toInt()) {
            3 -> {
                primary = HashMap<Any?, Any?>()
                secondary = DequeHolder(1.toByte())
            }
            6 -> {
                // getInstance is called at construction, so the default Firebase app must already
                // be initialized when kind 6 is built.
                val instance = FirebaseAuth.getInstance()
                primary = instance
                secondary = SuspendLockImpl()
            }
            11 -> {
                // The sentinel head has a null key. putValue, pollValue and removeLeastRecent link
                // real entries around it, and toString and removeLeastRecent stop when they reach
                // it again.
                primary = GroupEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
            19 -> {
                primary = ArrayList<Any?>(0)
                secondary = ArrayList<Any?>(0)
            }
            else -> {
                primary = IntListBuffer(0)
                secondary = IntListBuffer(0)
            }
        }
    }

    /**
     * Stores a Context for roles that read it later, such as findBackendFactory and the
     * constructor that takes another holder. secondary starts null, so the backend table is built
     * on first lookup.
     */
    constructor (context: Context, b: Byte) {
        kind = b
        primary = context
        secondary = null
    }

    /**
     * Generic pair with o in primary and o1 in secondary.
     */
    constructor (o: Any?, o1: Any?, b: Byte) {
        kind = b
        primary = o
        secondary = o1
    }

    /**
     * Same as the three-argument form but with the slots swapped: o goes to secondary and o1 to
     * primary. z only selects this overload.
     */
    constructor (o: Any?, o1: Any?, b: Byte, z: Boolean) {
        kind = b
        secondary = o
        primary = o1
    }

    /**
     * Kind 10 wraps the Helper through which every remote map call below is marshalled. secondary
     * stays null, so the first getUiSettings call fetches and caches its settings object.
     */
    constructor (helper: Helper) {
        kind = 10
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        NullChecks.checkNotNull(helper)
        primary = helper
    }

    /**
     * Kind 26 pairs view holders. primary supplies the drawer and map container, and secondary is
     * the LocationTracker whose seek bar and settings button are exposed.
     */
    constructor (view: MapLayoutViews, controls: LocationTracker) {
        kind = 26
        primary = view
        secondary = controls
    }

    /**
     * Kind 24 starts secondary at the EmptyState singleton instead of null.
     */
    constructor (source: StoreSource) {
        kind = 24
        primary = source
        secondary = EmptyState.INSTANCE
    }

    /**
     * Leaves both slots null. Only methods that tolerate a null slot, such as applySpan creating
     * its wrapper, can run before they are set.
     */
    constructor (b: Byte, z: Boolean) {
        kind = b
    }

    /**
     * Kind 7 is the lifecycle fan-out. primary is the FeatureToggles whose owner is told first,
     * and secondary holds the SourceHolder3 records. Iterators of a CopyOnWriteArrayList work on a
     * snapshot, so records added or removed during a callback do not disturb the current walk.
     */
    constructor (manager: FeatureToggles) {
        kind = 7
        primary = manager
        secondary = CopyOnWriteArrayList<SourceHolder3>()
    }

    /**
     * Kind 29 keeps the strategy array for trimStackTrace and a fallback trimmer that is used when
     * the first strategy still leaves more than 1024 frames.
     */
    constructor (strategies: Array<TrimStrategy>) {
        kind = 29
        primary = strategies
        secondary = StrippedProblemDetails(8.toByte())
    }

    /**
     * Kind 17 keeps the source and the value ValuePolicies.stateOf makes from the initial state.
     * getCurrentValue later reads that value as a ParcelableMutableState.
     */
    constructor (source: StateSource, initial: ScreenState) {
        kind = 17
        primary = source
        secondary = ValuePolicies.stateOf(initial)
    }

    /**
     * Kind 0 reads the Context from another holder's primary and labels the host framework. A
     * non-zero id for the named string resource puts a fixed label in primary and that resource's
     * text in secondary. Otherwise, an asset opening at the probed path gives a second label with
     * secondary null. Failing both, the slots stay null.
     */
    constructor (ov: MultiRoleHolder) {
        kind = 0
        val context = ov.primary as Context
        // The code treats 0 as not found, which is also never a valid Android resource id.
        val strictfp = AppResources.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (strictfp != 0) {
            this.primary = "Unity"
            secondary = context.resources.getString(strictfp)
        }
        else {
            var flutter = false
            if (context.assets != null) {
                try {
                    // Only whether the open succeeds matters; the stream is closed at once. A
                    // missing asset surfaces as an IOException and counts as not found.
                    val stream = context.assets.open("flutter_assets/NOTICES.Z")
                    if (stream != null) {
                        stream.close()
                    }
                    flutter = true
                }
                catch (e: IOException) {
                    flutter = false
                }
            }
            if (flutter) {
                this.primary = "Flutter"
                secondary = null
            }
            else {
                this.primary = null
                secondary = null
            }
        }
    }

    /**
     * Kind 23 runs PointerOpenTask, which receives this holder, to completion on the blocking
     * context and keeps the NativePointer it yields. close later releases that pointer before
     * closing the wrapped handle.
     */
    constructor (monitor: ResourceHandle) {
        kind = 23
        primary = monitor
        val openTask = PointerOpenTask(this, null, 9.toByte())
        secondary = CloseableKt.runBlockingOn(CoroutineContexts.blockingContext, openTask) as NativePointer<*>
    }

    /**
     * Kind 20 pairs a key extractor with a fresh ObjectIntCounter. dispatch reuses that counter as
     * a per-key tally, and matches uses the same extractor.
     */
    constructor (extractor: DCSerialQueue) {
        kind = 20
        primary = extractor
        val emptyCounter = ObjectIntCounters.EMPTY
        secondary = ObjectIntCounter()
    }

    /**
     * Kind 8 starts iterating the message's extension entries, cast to SortedEntrySet, and
     * preloads the first entry into secondary. With no extensions secondary stays null, and
     * writeEntriesBefore then writes nothing.
     */
    constructor (message: ExtendableMessage) {
        kind = 8
        val extensions = message.extensions
        val iterator = (extensions.fields.entries as SortedEntrySet).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Registers or clears a remote listener with transaction code 37. A null listener sends a null
     * binder; otherwise a MapListenerStub around the listener is sent. The other set*Listener
     * methods follow the same shape with their own code and stub.
     */
    fun setMarkerListener(listener: DispatchHelper?) {
        val primary = this.primary as Helper
        try {
            if (listener == null) {
                // set_count supplies the parcel that the arguments are written into, and execute
                // sends it under the given code.
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 37)
            }
            else {
                val zh = MapListenerStub(this, listener)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 37)
            }
        }
        catch (e: RemoteException) {
            // A RemoteException is handed to FirestoreErrorMapper.rethrow instead of escaping
            // directly.
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Same shape as setMarkerListener, with transaction code 107 and the stub variant chosen by
     * the extra 0 byte.
     */
    fun setAnimationListener(listener: DispatchHelper?) {
        val primary = this.primary as Helper
        try {
            if (listener == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 107)
            }
            else {
                val zh = MapListenerStub(this, listener, 0.toByte())
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 107)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Writes the preloaded entry and the ones after it in iterator order, stopping at the first
     * whose priority, used as the field number, is at least limit. That entry stays in secondary,
     * so a later call with a higher limit resumes there. Example: with entries 5, 9 and 20, limit
     * 10 writes 5 and 9 and leaves 20; limit 30 then writes 20 and sets secondary to null.
     */
    fun writeEntriesBefore(limit: Int, output: CodedOutputStream) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as OrderedEntry).priority >= limit) {
                return
            }
            val key = (secondary as Map.Entry<*, *>).key as OrderedEntry
            val value = (secondary as Map.Entry<*, *>).value
            val emptySet = ExtensionFieldSet.EMPTY
            val fieldType = key.payload
            val number = key.priority.toInt()
            // When key.enabled is true, the value is read as a List and each element gets its own
            // tag. Otherwise the whole value is written once under a single tag.
            if (key.enabled) {
                for (o in value as List<*>) {
                    // Groups are bracketed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4) carrying the same field number, with the message body between
                    // them. Other types use their field type's wire type followed by the encoded
                    // element.
                    if (fieldType == FieldType.GROUP) {
                        val message = o as AbstractRouter
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        // continue skips the plain-element write below, so a group element is not
                        // written a second time.
                        continue
                    }
                    output.writeTag(number, fieldType.wireType)
                    ExtensionFieldSet.writeElement(output, fieldType, o)
                }
            }
            else if (fieldType == FieldType.GROUP) {
                val message = value as AbstractRouter
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            }
            else {
                output.writeTag(number, fieldType.wireType)
                ExtensionFieldSet.writeElement(output, fieldType, value)
            }
            // The iterator advances only after a write, so secondary always holds the next
            // unwritten entry, or null once the iterator is exhausted.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
            }
            else {
                secondary = null
            }
        }
    }

    /**
     * Looks name up in a table built once from the metadata of the TransportBackendDiscovery
     * service and cached in secondary. It then creates the mapped class through its no-argument
     * constructor. An unknown name gives null. So do a missing class, an inaccessible or absent
     * constructor, and a constructor that throws.
     */
    fun findBackendFactory(name: String): CctBackendFactory? {
        var map = secondary as Map<*, *>?
        if (map == null) {
            val context = primary as Context
            val metaData: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val serviceInfo = packageManager.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java),
                            PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) serviceInfo.metaData else null
                }
                else {
                    null
                }
            }
            catch (ignored: PackageManager.NameNotFoundException) {
                // A missing service entry is handled like absent metadata and leads to an empty
                // table.
                null
            }
            if (metaData == null) {
                // The empty table is still cached, so the package manager is queried at most once
                // per holder even when nothing is declared.
                map = Collections.EMPTY_MAP
            }
            else {
                val backends = HashMap<String, String>()
                for (s1 in metaData.keySet()) {
                    val o = metaData.get(s1)
                    // Only String values under keys starting with the 8-character prefix count.
                    // The value is a comma-separated list of names, and each name maps to the rest
                    // of the key after the prefix. Example: key "backend:x" with value "a, b" maps
                    // both a and b to x.
                    if (o is String && s1.startsWith("backend:")) {
                        val ss = o.split(",")
                        for (s2 in ss) {
                            // Trimming removes spaces and control characters around each name.
                            // Blank pieces, such as the one after a trailing comma, are skipped.
                            val s3 = s2.trim { it <= ' ' }
                            if (!s3.isEmpty()) {
                                // If two keys list the same name, the key visited last in the
                                // bundle's key set wins.
                                backends[s3] = s1.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        // The text after the prefix is used directly as the class name to load.
        val className = map[name] as String? ?: return null

        try {
            // asSubclass throws ClassCastException when the class is not a CctBackendFactory, and
            // none of the catch blocks below handles it.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        }
        catch (e: ClassNotFoundException) {
            StringBuilder("Class ").append(className).append(" is not found.")
        }
        catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        }
        catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        }
        catch (e: NoSuchMethodException) {
            "Could not instantiate ".plus(className)
        }
        catch (e: InvocationTargetException) {
            "Could not instantiate ".plus(className)
        }
        return null
    }

    /**
     * The owner, when present, is notified first and always with onlyRecursive set to true. The
     * records in secondary are then visited in list order from a snapshot of the list.
     */
    fun onCreate(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onCreate(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Finds or creates the entry for key and moves it to the front, just after the head. It then
     * removes and returns that entry's most recently added value, or null if it has none. When the
     * key is already mapped, the passed key object is released, because the entry keeps the key it
     * was created with.
     */
    fun pollValue(key: BitmapKey): Any? {
        val map = secondary as HashMap<Any?, Any?>
        var entry = map[key] as GroupEntry?
        if (entry == null) {
            entry = GroupEntry(key)
            map[key] = entry
        }
        else {
            key.release()
        }

        // Unlink the entry and move it to the front of the list.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Placing the entry right after the head makes it the most recent. removeLeastRecent walks
        // from head.prev, so it reaches this entry last.
        entry.prev = primary as GroupEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = if (values != null) values.size else 0
        // Values come off the end of the list, so the latest value put under a key is returned
        // first. Example: putting a and then b under one key makes three polls return b, then a,
        // then null.
        if (size > 0) {
            return entry.values.removeAt(size - 1)
        }
        return null
    }

    /**
     * Walks the packed linked list from head and keeps at most 7 elements per key. The tally is
     * cleared first, each kept element raises its key's count, and once a key reaches 7 its later
     * elements are removed from entries. Example: ten elements sharing one key keep the first
     * seven in list order and lose the last three.
     */
    override fun dispatch(entries: WrappedCollection) {
        val counter = secondary as ObjectIntCounter
        counter.clear()
        val backing = entries.backing as PackedData
        val elements = backing.elements
        val links = backing.links
        var index = backing.head
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word, and Int.MAX_VALUE marks the
            // end. It is read before the current element may be removed below.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as DCSerialQueue).keyOf(element)
            val slot = counter.findSlot(key)
            // A negative slot means the key has not been counted yet, which counts as 0.
            var count = if (slot >= 0) counter.counts[slot] else 0
            if (count == 7) {
                entries.remove(element)
            }
            else {
                count++
                counter.put(count, key)
            }
            index = next
        }
    }

    /**
     * Kind 26 only: the settings button is read from the LocationTracker in secondary and cast to
     * AppCompatImageButton.
     */
    fun getImageButton(): AppCompatImageButton {
        return (this.secondary as LocationTracker).settingsCheck as AppCompatImageButton
    }

    /**
     * Counts the call as succeeded or failed on the channel counters reached through secondary
     * before forwarding the same arguments to the delegate in primary. The tally is therefore
     * updated even if the delegate throws.
     */
    override fun dispatch(status: Status2, progress: DeliveryOutcome, headers: Headers2) {
        val counters = (secondary as StreamTracerHolder).channel.counters
        if (status.isOk()) {
            (counters.succeeded as LongCounter).increment()
        }
        else {
            (counters.failed as LongCounter).increment()
        }
        (this.primary as FlowCallback).dispatch(status, progress, headers)
    }

    /**
     * Forwards unchanged to the delegate in primary, as do onSubscribe(headers),
     * onError(calculator) and the observer callbacks further down.
     */
    override fun onClosed() {
        (this.primary as FlowCallback).onClosed()
    }

    override fun getHandle(): CoroutineContextBase {
        return (this.primary as ResourceHandle).getHandle()
    }

    /**
     * Releases the native pointer in secondary before closing the wrapped handle. If release
     * throws, the handle is not closed.
     */
    override fun close() {
        (this.secondary as NativePointer<*>).release()
        (this.primary as ResourceHandle).close()
    }

    /**
     * Two items match when the extractor in primary gives equal keys for both; this is the same
     * keyOf that dispatch counts by.
     */
    override fun matches(o: Any?, o1: Any?): Boolean {
        val extractor = primary as DCSerialQueue
        return Equality.areEqual(extractor.keyOf(o), extractor.keyOf(o1))
    }

    /**
     * Pause event with the same order as onCreate: the owner first with true, then the records.
     */
    fun onPause(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onPause(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Sends an empty request under code 1 and reads a CameraPosition from the reply parcel with
     * its CREATOR. The reply is recycled after reading, and a null position is passed through to
     * the caller.
     */
    fun getCameraPosition(): CameraPosition? {
        try {
            val primary = this.primary as Helper
            val parcel = primary.get_count(primary.set_count(), 1)
            val position = ParcelHelper2.readParcelable(parcel, CameraPosition.CREATOR) as CameraPosition?
            parcel.recycle()
            return position
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            // Reached only if rethrow returns without throwing; the caller then gets null.
            return null
        }
    }

    /**
     * Start event, with the owner notified before the records.
     */
    fun onStart(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onStart(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Searches depth first: each active fragment's child manager is handled before the fragment's
     * own entry is looked up, so nested entries are added before their parent's. The HashSet drops
     * an entry met twice.
     */
    fun collectNodes(manager: FeatureToggles, set: HashSet<Any>) {
        val fragments = manager.fragmentStore.activeFragments()
        val size = fragments.size
        for (i in 0 until size) {
            val fragment = fragments[i] as FragmentNode
            collectNodes(fragment.childManager(), set)
            val registry = secondary as RequestManagerCache
            val key = fragment.ownerKey
            ThreadChecks.checkThread()
            // Fragments with no cached entry under their owner key add nothing.
            val node = registry.cache[key] as ImageRequestManager?
            if (node != null) {
                set.add(node)
            }
        }
    }

    /**
     * Returns the wrapper applySpan created, or null if no span has been applied on this holder
     * yet.
     */
    override fun getSpannable(): Any? {
        return this.primary as SpanTextWrapper?
    }

    /**
     * Save-state event; the owner is notified first, then the records.
     */
    fun onSaveState(fragment: FragmentNode, onlyRecursive: Boolean) {
        val manager = primary as FeatureToggles
        val context = manager.host.context
        val owner = manager.owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onSaveState(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    fun getDrawerLayout(): DrawerLayout {
        val drawer = (this.primary as MapLayoutViews).drawerLayout
        return drawer
    }

    /**
     * Arrays of at most 1024 frames pass through unchanged. Longer ones go to the first strategy,
     * and a result still above 1024 goes to the fallback in secondary. Example: 3000 frames that
     * the strategy cuts to 900 are returned as they are; if it only cuts them to 2000, the
     * fallback trims those 2000.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = primary as Array<TrimStrategy>
        var trimmed: Array<StackTraceElement> = elements
        // Only the first strategy is consulted.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            // The strategy receives the original elements rather than an earlier result.
            trimmed = strategy.trimStackTrace(elements)
        }
        return if (trimmed.size > 1024) (this.secondary as StrippedProblemDetails).trimStackTrace(trimmed) else trimmed
    }

    /**
     * Stop event, in the same owner-then-records order.
     */
    fun onStop(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onStop(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    override fun onSubscribe(headers: Headers2) {
        (this.primary as FlowCallback).onSubscribe(headers)
    }

    /**
     * Reads the state created by the kind 17 constructor. The cast to ParcelableMutableState
     * requires that stateOf returned that type.
     */
    fun getCurrentValue(): ScreenState? {
        return (secondary as ParcelableMutableState<*>).value as ScreenState?
    }

    /**
     * Ignored once the holder in primary is closed. A response code of 0 marks setup as succeeded
     * before the callback in secondary hears about it. Other codes leave the flag unchanged, so a
     * later failure does not clear an earlier success; only flush resets it.
     */
    override fun apply(info: ResponseInfo) {
        if ((this.primary as ConnectionFailedStateHolder).closed) {
            return
        }
        if (info.responseCode == 0) {
            (this.primary as ConnectionFailedStateHolder).succeeded = true
        }
        (this.secondary as BillingSetupCallback).onSetupFinished(info)
    }

    /**
     * Requests the projection delegate with code 26. queryLocalInterface returns the local object
     * when the binder lives in this process; otherwise a proxy is built around the remote binder.
     * A null binder still yields a FlexibleHolder that wraps null.
     */
    fun getProjection(): FlexibleHolder? {
        try {
            val primary = this.primary as Helper
            val parcel = primary.get_count(primary.set_count(), 26)
            val readStrongBinder = parcel.readStrongBinder()
            val delegate: ProjectionDelegateProxy?
            if (readStrongBinder == null) {
                delegate = null
            }
            else {
                val queryLocalInterface = readStrongBinder.queryLocalInterface(
                        "com.google.android.gms.maps.internal.IProjectionDelegate"
                )
                delegate = if (queryLocalInterface is ProjectionDelegateProxy) {
                    queryLocalInterface
                }
                else {
                    ProjectionDelegateProxy(readStrongBinder, "com.google.android.gms.maps.internal.IProjectionDelegate", 2.toByte())
                }
            }
            parcel.recycle()
            return FlexibleHolder(delegate)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    /**
     * Returns the mapContainer view held by primary.
     */
    fun getNavigationDrawer(): View {
        val drawer = (this.primary as MapLayoutViews).mapContainer
        return drawer
    }

    /**
     * Destroy event, owner first with true, then the records.
     */
    fun onDestroy(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onDestroy(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Null options fail at checkNotNull with the message given, before any parcel is created. The
     * options are sent under code 12 and the reply binder is resolved as in getProjection. A null
     * binder gives null rather than a MarkerProxy.
     */
    fun addGroundOverlay(options: GroundOverlayOptions): MarkerProxy? {
        try {
            NullChecks.checkNotNull(options, "GroundOverlayOptions must not be null.")
            val primary = this.primary as Helper
            val set_count = primary.set_count()
            ParcelHelper2.writeParcelable(set_count, options)
            val get_count = primary.get_count(set_count, 12)
            val readStrongBinder = get_count.readStrongBinder()
            val stubTag = GroundOverlayBinder.tag
            val delegate: MarkerDelegate?
            if (readStrongBinder == null) {
                delegate = null
            }
            else {
                val queryLocalInterface = readStrongBinder.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate"
                )
                delegate = if (queryLocalInterface is MarkerDelegate) {
                    queryLocalInterface
                }
                else {
                    ServiceBinderProxy4(readStrongBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 2.toByte())
                }
            }
            get_count.recycle()
            return if (delegate != null) MarkerProxy(delegate) else null
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    override fun onError(calculator: ViewPositionCalculator) {
        (this.primary as FlowCallback).onError(calculator)
    }

    /**
     * The owner always receives true. When onlyRecursive is false, each record's source receives
     * onViewCreated with the manager, the fragment and the view.
     */
    fun onCreateView(fragment: FragmentNode, view: View, bundle: Bundle?, onlyRecursive: Boolean) {
        val manager = primary as FeatureToggles
        val owner = manager.owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onCreateView(fragment, view, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source.onViewCreated(manager, fragment, view)
            }
        }
    }

    /**
     * Destroy-view event, owner first, then the records.
     */
    fun onDestroyView(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onDestroyView(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Casts the LocationTracker's listener field to the seek bar; it throws ClassCastException if
     * that field holds anything else.
     */
    fun getSeekBar(): AppCompatSeekBar {
        return (this.secondary as LocationTracker).listener as AppCompatSeekBar
    }

    /**
     * Fetches the settings delegate once with code 25 and caches the wrapper in secondary, so
     * later calls return it without a remote call. A null binder still produces, caches and
     * returns a ConnectionCallbacksAdapter around null.
     */
    fun getUiSettings(): ConnectionCallbacksAdapter? {
        try {
            val cached = secondary as ConnectionCallbacksAdapter?
            if (cached == null) {
                val primary = primary as Helper
                val parcel = primary.get_count(primary.set_count(), 25)
                val readStrongBinder = parcel.readStrongBinder()
                val delegate: SettingsServiceProxy?
                if (readStrongBinder == null) {
                    delegate = null
                }
                else {
                    val iInterface = readStrongBinder.queryLocalInterface(
                            "com.google.android.gms.maps.internal.IUiSettingsDelegate"
                    )
                    delegate = if (iInterface is SettingsServiceProxy) {
                        iInterface
                    }
                    else {
                        SettingsServiceProxy(readStrongBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 2.toByte())
                    }
                }
                parcel.recycle()
                val settings = ConnectionCallbacksAdapter(delegate)
                secondary = settings
                return settings
            }
            return cached
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    /**
     * Sends the update's CameraUpdate binder with code 4, the same code moveCamera uses.
     */
    fun setMapType(update: MultiTypeHolder) {
        try {
            val primary = this.primary as Helper
            // update.delegate must hold a CameraUpdate, or this cast throws before anything is
            // sent.
            val wrapped = update.delegate as CameraUpdate
            val set_count = primary.set_count()
            ParcelHelper2.writeBinder(set_count, wrapped)
            primary.execute(set_count, 4)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Appends value to the key's list. A new key gets its entry at the tail, the least recent end.
     * An existing entry keeps its position, so only pollValue promotes entries. For an existing
     * key the passed key object is released, because the entry keeps the first one.
     */
    fun putValue(key: BitmapKey, value: Any?) {
        val map = secondary as HashMap<Any?, Any?>
        var entry = map[key] as GroupEntry?
        if (entry == null) {
            entry = GroupEntry(key)
            // Link the new entry in as the tail of the list.
            entry.prev = entry
            val head = primary as GroupEntry
            // The entry is spliced between head.prev and head, which is the position
            // removeLeastRecent examines first.
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry
        }
        else {
            key.release()
        }
        var values = entry.values
        if (values == null) {
            values = ArrayList<Any?>()
            entry.values = values
        }
        // Values accumulate per key in insertion order. pollValue and removeLeastRecent take them
        // from the end.
        values.add(value)
    }

    /**
     * Drops one hold on key's counter while holding this holder's monitor. A counter that reaches
     * zero is removed from the map and returned to the pool if fewer than 10 are pooled. The
     * counter's lock is unlocked only after the synchronized block ends.
     */
    fun unlockKey(key: String) {
        val entry = synchronized(this) {
            val locks = primary as HashMap<String, LockedCounter>
            val current = locks[key]
            ArgChecks.checkNotNull(current, "Argument must not be null")
            val held = current!!.count
            // Releasing a key that has no holds throws IllegalStateException; the message includes
            // the count found.
            if (held < 1) {
                throw IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: $key, interestedThreads: ${current.count}"
                )
            }
            current.count = held - 1
            if (current.count == 0) {
                val removed = locks.remove(key) as LockedCounter
                // The counter removed from the map must equal the one just decremented; otherwise
                // IllegalStateException is thrown before pooling.
                if (!removed.equals(current)) {
                    throw IllegalStateException(
                            "Removed the wrong lock, expected to remove: $current, but actually removed: $removed, safeKey: $key"
                    )
                }
                val pool = secondary as DequeHolder
                // The pool queue is locked separately, nested inside this holder's monitor. Once
                // 10 counters are pooled, further ones are not kept.
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            current
        }
        // unlock still runs on a counter that was just pooled, because current keeps referring to
        // it.
        entry.lock.unlock()
    }

    /**
     * AdvancedMarkerOptions is forced to markerType 1 before it is written, so the remote side
     * receives that type. Any options whose markerType is 1 at this point get a Marker2Adapter,
     * and others a plain MapsMarker. The call uses code 11, and a null delegate gives null.
     */
    fun addMarker(options: MarkerOptions): MapsMarker? {
        if (options is AdvancedMarkerOptions) {
            options.markerType = 1
        }
        try {
            val primary = this.primary as Helper
            val set_count = primary.set_count()
            ParcelHelper2.writeParcelable(set_count, options)
            val get_count = primary.get_count(set_count, 11)
            val asInterface = MarkerDelegateStub.asInterface(get_count.readStrongBinder())
            get_count.recycle()
            if (asInterface != null) {
                if (options.markerType == 1) {
                    return Marker2Adapter(asInterface)
                }
                return MapsMarker(asInterface)
            }
            return null
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    /**
     * Passes the handle and the AtomicReference held in secondary to DisposableHelper.setOnce;
     * nothing is forwarded to primary.
     */
    override fun onSubscribe(handle: Callback2) {
        DisposableHelper.setOnce(secondary as java.util.concurrent.atomic.AtomicReference<*>, handle)
    }

    /**
     * Walks from the tail (head.prev) toward the head and returns the last value of the first
     * entry that still has one. Entries found empty on the way are unlinked, dropped from the key
     * index, and their keys released. Returns null when the walk reaches the head. Example: tail A
     * is empty and B holds [x, y], so A is removed and y returned, leaving [x].
     */
    fun removeLeastRecent(): Any? {
        val head = primary as GroupEntry
        var last = head.prev
        while (true) {
            val atHead = last.equals(head)
            val key = last.key
            var value: Any? = null
            if (atHead) {
                return null
            }
            val values = last.values
            val size = if (values != null) values.size else 0
            if (size > 0) {
                value = last.values.removeAt(size - 1)
            }
            // A null taken from the list is treated like an empty entry: the entry is unlinked and
            // the walk continues.
            if (value != null) {
                return value
            }
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as BitmapKey).release()
            // last.prev still leads toward the head after unlinking, because only the neighbours'
            // pointers were changed.
            last = last.prev
        }
    }

    override fun onComplete() {
        (this.primary as SingleEmitterObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        (this.primary as SingleEmitterObserver).onError(e)
    }

    override fun onSuccess(o: Any?) {
        (this.primary as SingleEmitterObserver).onSuccess(o)
    }

    /**
     * Returns the current user if one is signed in. Otherwise it takes the mutex in secondary and
     * checks again before starting an anonymous sign-in. Callers queued behind a successful
     * sign-in find its user on the second check instead of signing in again. The mutex is released
     * in finally, even when await throws.
     */
    suspend fun signInAnonymously(): FirebaseUser {
        val firebaseAuth = primary as FirebaseAuth
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null) {
            return currentUser
        }
        val mutex = secondary as SuspendLockImpl
        mutex.lock()
        try {
            val user = firebaseAuth.currentUser
            if (user != null) {
                return user
            }
            val task = firebaseAuth.signInAnonymously()
            // await suspends until the Task completes and rethrows the Task's exception if it
            // failed.
            val result = task.await() as AuthResult
            return result.user
                    ?: throw IllegalStateException("Anonymous Firebase sign-in completed without a user")
        }
        finally {
            mutex.unlock(null)
        }
    }

    /**
     * Package-change event, owner first with true, then the records.
     */
    fun onPackageChanged(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onPackageChanged(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Looks up the Kotlin class for ref using the default binary version and passes it to the
     * resolver for class data. It returns null when nothing is found or the result has no
     * kotlinClass.
     */
    override fun createBinding(ref: ClassRef): ClassData? {
        val scope = primary as ConnectionFailedAdapter
        val resolver = secondary as DeserializedDescriptorResolver
        resolver.getDeserialization().logger.javaClass
        val proto = scope.findKotlinClass(ref, BinaryVersionDefaults.INSTANCE)?.kotlinClass as ClassKey4? ?: return null
        ReflectionTypes.classIdOf(proto.type).equals(ref)
        return resolver.findClassData(proto)
    }

    /**
     * Restore event; the bundle is passed only to the owner's dispatcher.
     */
    fun onRestoreState(fragment: FragmentNode, bundle: Bundle?, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onRestoreState(fragment, bundle, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Sends the options under code 10. Unlike addGroundOverlay, a null binder still yields a
     * PolygonShape that wraps null.
     */
    fun addPolygon(options: PolygonOptions): PolygonShape? {
        try {
            val primary = this.primary as Helper
            val set_count = primary.set_count()
            ParcelHelper2.writeParcelable(set_count, options)
            val get_count = primary.get_count(set_count, 10)
            val readStrongBinder = get_count.readStrongBinder()
            val stubTag = PolygonBinder.tag
            val ys: PolygonDelegate?
            ys = if (readStrongBinder == null) {
                null
            }
            else {
                val queryLocalInterface = readStrongBinder.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.IPolygonDelegate"
                )
                if (queryLocalInterface is PolygonDelegate) {
                    queryLocalInterface
                }
                else {
                    PolygonDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 2.toByte())
                }
            }
            get_count.recycle()
            return PolygonShape(ys)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    /**
     * Same shape as setMarkerListener, with transaction code 24.
     */
    fun setMapLoadedListener(ml: LocationSourceDelegate?) {
        val primary = this.primary as Helper
        try {
            if (ml == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 24)
            }
            else {
                val zh = MapListenerStub(this, ml)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 24)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /** The same call as setTrafficEnabled (transaction 16), under the name the tile overlay manager uses. */
    fun setMapType(value: Int) = setTrafficEnabled(value)

    /**
     * Sends value as the only int argument under code 16; the setMapType(Int) overload above calls
     * this method.
     */
    fun setTrafficEnabled(value: Int) {
        try {
            val primary = this.primary as Helper
            val parcel = primary.set_count()
            parcel.writeInt(value)
            primary.execute(parcel, 16)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Sends the options under code 9. A null binder still yields a PolylineHandle that wraps null.
     */
    fun addPolyline(options: PolylineOptions): PolylineHandle? {
        try {
            val primary = this.primary as Helper
            val set_count = primary.set_count()
            ParcelHelper2.writeParcelable(set_count, options)
            val get_count = primary.get_count(set_count, 9)
            val readStrongBinder = get_count.readStrongBinder()
            val stubTag = PolylineBinder.tag
            val nt: PolylineDelegate?
            nt = if (readStrongBinder == null) {
                null
            }
            else {
                val queryLocalInterface = readStrongBinder.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.IPolylineDelegate"
                )
                if (queryLocalInterface is PolylineDelegate) {
                    queryLocalInterface
                }
                else {
                    BinderSession(readStrongBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 2.toByte())
                }
            }
            get_count.recycle()
            return PolylineHandle(nt)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    /**
     * The boolean is written as an int, 1 for true and 0 for false, under code 22.
     */
    fun setMyLocationEnabled(enabled: Boolean) {
        try {
            val primary = this.primary as Helper
            val parcel = primary.set_count()
            val parcelTag = ParcelHelper2.tag
            parcel.writeInt(if (enabled) 1 else 0)
            primary.execute(parcel, 22)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Only schedules work: PendingWorkRunnable, which receives this holder, is queued on the
     * TaskQueue in primary under INDEX_BACKFILL with a delay argument of 15000.
     */
    override fun start() {
        val queue = primary as TaskQueue
        val task = PendingWorkRunnable(this, 9.toByte())
        queue.schedule(TimerKind.INDEX_BACKFILL, 15000L, task)
    }

    /**
     * Sends the options under code 13. A null binder returns null instead of a RemoteOverlayProxy.
     */
    fun addTileOverlay(options: TileOverlayOptions): RemoteOverlayProxy? {
        try {
            val primary = this.primary as Helper
            val set_count = primary.set_count()
            ParcelHelper2.writeParcelable(set_count, options)
            val get_count = primary.get_count(set_count, 13)
            val readStrongBinder = get_count.readStrongBinder()
            val stubTag = TileOverlayBinder.tag
            val du: RemoteService?
            du = if (readStrongBinder == null) {
                null
            }
            else {
                val queryLocalInterface = readStrongBinder.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.ITileOverlayDelegate"
                )
                if (queryLocalInterface is RemoteService) {
                    queryLocalInterface
                }
                else {
                    BinderServiceProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 2.toByte())
                }
            }
            get_count.recycle()
            return if (du != null) RemoteOverlayProxy(du) else null
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
            return null
        }
    }

    /**
     * Attach event, owner first with true, then the records.
     */
    fun onAttach(fragment: FragmentNode, onlyRecursive: Boolean) {
        val manager = primary as FeatureToggles
        val context = manager.host.context
        val owner = manager.owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onAttach(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Does nothing once closed. Otherwise it clears the success flag and passes a default response
     * with offset -1 to the callback in secondary. apply sets the flag again only when a later
     * response has code 0.
     */
    override fun flush() {
        if ((primary as ConnectionFailedStateHolder).closed) {
            return
        }
        (primary as ConnectionFailedStateHolder).succeeded = false
        val transport = secondary as BillingSetupCallback
        val builder = ResponseInfo.createDefault()
        builder.offset = -1
        transport.onSetupFinished(builder.copy())
    }

    /**
     * Sends the same CameraUpdate binder as moveCamera, but under code 5.
     */
    fun animateMapType(update: MultiTypeHolder) {
        try {
            val primary = this.primary as Helper
            val wrapped = update.delegate as CameraUpdate
            val set_count = primary.set_count()
            ParcelHelper2.writeBinder(set_count, wrapped)
            primary.execute(set_count, 5)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /** Moves the camera at once (no animation) to the update's position. */
    fun moveCamera(update: MultiTypeHolder) {
        try {
            val primary = this.primary as Helper
            val set_count = primary.set_count()
            ParcelHelper2.writeBinder(set_count, update.delegate as CameraUpdate)
            primary.execute(set_count, 4)
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Resume-view event, owner first, then the records.
     */
    fun onResumeView(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onResumeView(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Same shape as setMarkerListener, with transaction code 99.
     */
    fun setCameraIdleListener(rp: StrokeConfig?) {
        val primary = this.primary as Helper
        try {
            if (rp == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 99)
            }
            else {
                val zh = MapListenerStub(this, rp)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 99)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Every return gives true. When bit 4 of lookupCount is set, nothing is added. Otherwise, on
     * first use the text is wrapped in a SpanTextWrapper. That wrapper uses the sequence itself if
     * it is already Spannable, or a SpannableString copy. A SpanHolder for codepoints is then set
     * over start to end.
     */
    override fun applySpan(
        sequence: CharSequence,
        start: Int,
        end: Int,
        codepoints: CodepointTable
    ): Boolean {
        if ((codepoints.lookupCount and 4) > 0) {
            return true
        }
        if ((primary as SpanTextWrapper?) == null) {
            // Later calls reuse this wrapper even if a different sequence is passed, so all spans
            // on this holder land on the first text.
            primary = SpanTextWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        (secondary as EmojiSpanFactory).javaClass

        val tp = SpanHolder(codepoints)
        (primary as SpanTextWrapper).setSpan(tp, start, end, 33)
        return true
    }

    /**
     * Finds the first item whose key matches timestamp according to ColorTransformFactory.sameKey
     * and returns its active flag. No match gives false.
     */
    fun hasTimestamp(timestamp: Long): Boolean {
        val list = (secondary as PendingRequestHolder).items as ArrayList<*>
        var m: MarkerLike? = null
        for (element in list) {
            if (ColorTransformFactory.sameKey((element as MarkerLike).key, timestamp)) {
                m = element
                break
            }
        }
        return m?.active ?: false
    }

    /**
     * Applies each command in order to the buffer in secondary. It then snapshots the buffer's
     * text, selection and composition into a new LocationTrackerState, which replaces primary and
     * is returned. If a command throws, the error is rethrown as a RuntimeException whose message
     * gives the buffer length, composition, selection and the command list.
     */
    fun applyEdits(list: List<Listener3>): LocationTrackerState {
        var d: Listener3? = null
        var f: TextSpanRange? = null
        try {
            val size = list.size
            d = null
            for (i in 0 until size) {
                // d holds the last command started, so after an exception it is the failing one,
                // handed to DispatchLambda2 for the message.
                d = list[i]
                d.onEvent(secondary as Canvas2)
            }
        }
        catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as Canvas2).content.length
            val f1 = (secondary as Canvas2).composition()
            val buffer = secondary as Canvas2
            val s = TextSpanRange.format(MathUtils.packRange(buffer.selectionStart, buffer.selectionEnd))
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + f1 + ", selection=" + s + "):")
            builder.append('\n')
            CollectionUtils.joinTo(list, builder, "\n", null, null, DispatchLambda2(d, this), 60)
            val s1 = builder.toString()
            throw RuntimeException(s1, e)
        }
        val buffer = secondary as Canvas2
        val sj1 = TextContent(buffer.content.toString())
        val current = secondary as Canvas2
        val packed = MathUtils.packRange(current.selectionStart, current.selectionEnd)
        val f1 = TextSpanRange(packed)
        // If the previous state's selection was not collapsed, the new selection keeps packed as
        // it is. Otherwise it is rebuilt from TextSpanRange.lower and TextSpanRange.upper of
        // packed.
        if (!TextSpanRange.isCollapsed((primary as LocationTrackerState).selection)) {
            f = f1
        }
        val l =
                if (f != null) f.packed else MathUtils.packRange(
                        TextSpanRange.lower(packed),
                        TextSpanRange.upper(packed)
                )
        val f2 = (secondary as Canvas2).composition()
        val i = LocationTrackerState(sj1, l, f2)
        primary = i
        return i
    }

    /**
     * For kind 11, lists entries from the head forward, most recent first, as {key:count}. Kind 16
     * names the FlowCallback delegate, and other kinds fall back to Object.toString. Example: two
     * entries give GroupedLinkedMap( {a:2}, {b:0} ).
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            11 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as GroupEntry
                var x = head.next
                var flag = false
                while (!x.equals(head)) {
                    builder.append('{')
                    builder.append(x.key)
                    builder.append(':')
                    val values = x.values
                    builder.append(if (values != null) values.size else 0)
                    builder.append("}, ")
                    x = x.next
                    flag = true
                }
                if (flag) {
                    // Removes the final ", " only when at least one entry was written.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            16 -> {
                val hx = ToStringHelper.describeClass(this)
                hx.add(primary as FlowCallback, "delegate")
                hx.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Detach event, owner first with true, then the records.
     */
    fun onDetach(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onDetach(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Transaction code 97, using an InfoWindowAdapterStub in place of MapListenerStub.
     */
    fun setInfoWindowAdapter(inWindow: RemoteListenerRegistry?) {
        val primary = this.primary as Helper
        try {
            if (inWindow == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 97)
            }
            else {
                val jj = InfoWindowAdapterStub(this, inWindow, 1.toByte())
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, jj)
                primary.execute(parcel, 97)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Transaction code 32. A non-null listener must also be a Callback8, or the cast throws before
     * anything is sent.
     */
    fun setMarkerClickListener(o: MarkerListener?) {
        val primary = this.primary as Helper
        try {
            if (o == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 32)
            }
            else {
                val zh = MapListenerStub(this, o as Callback8)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 32)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Detached event, in the same owner-then-records order.
     */
    fun onDetached(fragment: FragmentNode, onlyRecursive: Boolean) {
        val owner = (primary as FeatureToggles).owner
        if (owner != null) {
            owner.optional().lifecycleDispatcher.onDetached(fragment, true)
        }
        val iterator = (secondary as CopyOnWriteArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val record = iterator.next() as SourceHolder3
            if (!onlyRecursive) {
                record.source
            }
        }
    }

    /**
     * Transaction code 28, using the MapListenerStub variant chosen by the 0 byte.
     */
    fun setMapLongClickListener(rp: StrokeConfig?) {
        val primary = this.primary as Helper
        try {
            if (rp == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 28)
            }
            else {
                val zh = MapListenerStub(this, rp, 0.toByte())
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 28)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Builds a fresh set on every call from the fragment tree under the manager in primary; see
     * collectNodes for the order.
     */
    override fun getPendingKeys(): Set<*> {
        val set = HashSet<Any>()
        collectNodes(primary as FeatureToggles, set)
        return set
    }

    /**
     * Same shape as setMarkerListener, with transaction code 29.
     */
    fun setMyLocationChangeListener(uz: MapLongClickSource?) {
        val primary = this.primary as Helper
        try {
            if (uz == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 29)
            }
            else {
                val zh = MapListenerStub(this, uz)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 29)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Transaction code 30. A non-null listener must also be an ItemFilter, or the cast throws.
     */
    fun setMapClickListener(o: MarkerListener?) {
        val primary = this.primary as Helper
        try {
            if (o == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 30)
            }
            else {
                val zh = MapListenerStub(this, o as ItemFilter)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 30)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

    /**
     * Transaction code 31. A non-null listener must also be an EventListener4, or the cast throws.
     */
    fun setMarkerDragListener(o: MarkerListener?) {
        val primary = this.primary as Helper
        try {
            if (o == null) {
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, null)
                primary.execute(parcel, 31)
            }
            else {
                val zh = MapListenerStub(this, o as EventListener4)
                val parcel = primary.set_count()
                ParcelHelper2.writeBinder(parcel, zh)
                primary.execute(parcel, 31)
            }
        }
        catch (e: RemoteException) {
            FirestoreErrorMapper.rethrow(e)
        }
    }

}
