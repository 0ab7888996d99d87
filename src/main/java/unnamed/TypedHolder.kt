/*
 * Routes many unrelated callbacks and helpers through one object that holds an untyped payload and
 * a byte type tag; each method casts the payload to the one type that method needs. The methods
 * fall into groups: search bar expand and collapse animations over a SearchBarTransitionHelper,
 * track queries and writes run through a dispatcher obtained by invoking a Function0, rope
 * concatenation over a Stack, scope checks over an ArrayDeque, binder calls, HTTP callbacks that
 * parse removed-map XML, metadata annotation visiting, and schema lookup across two providers. The
 * payload and the tag are the only state shared between methods. Calling a method whose expected
 * payload type differs from the stored one fails with a ClassCastException, so each instance must
 * only be used for the group its payload was built for.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.internal.zab
import com.google.android.gms.internal.firebase_auth_api.zzaia
import com.google.android.gms.internal.measurement.zzaeh
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.models.VMLocation
import com.ralbemex.ralbemex.models.VMTrack
import com.ralbemex.ralbemex.store.MainActivity
import com.ralbemex.ralbemex.store.MapInfo

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.functions.Function0

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.xmlpull.v1.XmlPullParserFactory

/**
 * The payload is mutable but the tag is fixed at construction. accept, onSessionEvent, onMessage,
 * onAction and onFilter branch on the tag (18, 20 or 3), so a wrong tag sends a call down the
 * other branch.
 */
class TypedHolder(
    @JvmField var payload: Any?,
    @JvmField val type: Byte
) : Callback, ViewAction, SelectionListener, ArgumentVisitor, ExpandableHost, PairConsumer2,
    Transformer, StatusListener, SchemaProvider, Continuation<String, Any?>, OnCompleteListener<Any?>,
    ValueListener {

    /**
     * Builds an empty starting payload for the tag. For example, 9 gives the Stack that pushRope
     * and concat2 use, 27 gives the ArrayDeque (initial capacity 16) that the scope checks read,
     * 24 leaves the payload null, and any tag not listed gets an empty Bundle.
     */
    constructor(b: Byte) : this(
        when (b.toInt()) {
            6 -> MapPurchaseApi()
            9 -> Stack<Any>()
            12 -> LinkedHashMap<Any, Any>()
            // The property reference is later cast to Function0 and invoked on every query or
            // write, so the dispatcher is looked up each time rather than cached here.
            14 -> DispatcherProvider::trackStore
            24 -> null
            27 -> ArrayDeque<Any>(16)
            28 -> HashMap<Any, Any>()
            else -> Bundle()
        }, b
    )

    /**
     * The first argument is dropped; only o1 becomes the payload.
     */
    constructor(o: Any?, o1: Any?, b: Byte) : this(o1, b)

    constructor(r: HolderBuilder) : this(r.value, 7.toByte())

    /**
     * Cloning means later writes to the caller's array do not change the stored payload.
     */
    constructor(i: IntArray) : this(i.clone(), 5.toByte())

    companion object {
        @JvmStatic
        fun concat2(ml: TypedHolder, tk: ByteString4, tk1: ByteString4): ByteString4 {
            // Whatever is already on ml's stack is also folded into the result, and the stack is
            // empty when the method returns.
            ml.pushRope(tk)
            ml.pushRope(tk1)
            val stack = ml.payload as Stack<ByteString4>
            var result: ByteString4 = stack.pop()
            while (!stack.isEmpty()) {
                val left = stack.pop()
                result = ByteRope(left, result)
            }
            return result
        }

        // Tag 17 marks a ViewStructure payload, which the setX2 and getStructure helpers cast to.
        @JvmStatic
        fun fromViewStructure(structure: ViewStructure): TypedHolder =
            TypedHolder(structure, 17.toByte())

        // Packs eight 4-bit values, lowest nibble first.
        @JvmStatic
        fun packEightNibbles(i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int): Int =
            i or (i1 shl 4) or (((i3 shl 4) or i2) shl 8) or
                (((((i7 shl 4) or i6) shl 8) or ((i5 shl 4) or i4)) shl 16)

        @JvmStatic
        fun fromString(s: String?): TypedHolder {
            // Only a string of exactly one character is mapped through fromStatusChar; null, empty
            // or longer strings all give UNINITIALIZED.
            val kind = if (!TextUtils.isEmpty(s) && s!!.length <= 1) ConsentSettings.fromStatusChar(s[0]) else ConsentStatus.UNINITIALIZED
            return TypedHolder(kind, 26.toByte())
        }

        @JvmStatic
        fun createDefault(): HolderBuilder = HolderBuilder(8.toByte(), false)

        // Fades in (0 to 1) when z is true and out (1 to 0) otherwise; createToggleAnimator builds
        // three of these.
        @JvmStatic
        fun createFadeAnimator(z: Boolean): ValueAnimator =
            if (z) ValueAnimator.ofFloat(0.0f, 1.0f)
            else ValueAnimator.ofFloat(1.0f, 0.0f)

        // Returns at most five starting points of recent tracks, newest first. It skips the track
        // whose uuid equals s, tracks with a null or empty uuid, titles NameFilter rejects, tracks
        // dated within a day before l, tracks without a route or first point, and coordinates
        // outside valid ranges.
        @JvmStatic
        fun queryRecentTracks(ml: TypedHolder, l: Long, s: String?): ArrayList<TrackLocation> {
            val vo = (ml.payload as Function0<*>).invoke() as Dispatcher6
            // The query leaves out 'vmdraw' descriptions and any track with a non-empty
            // regionDisplayName, and sorts by date descending, so the first five accepted tracks
            // are the most recent ones.
            val zp = vo.query(
                AdapterFactory.factory.classOf(VMTrack::class.java), "description != 'vmdraw' AND regionDisplayName == ''"
            ).sortBy("date", SortOrder3.DESCENDING).buildNativeQuery()
            val list = ArrayList<TrackLocation>(5)
            val iterator = ResultIterator(zp, 0.toByte())
            while (iterator.hasNext()) {
                val track = iterator.next() as VMTrack
                val s1 = track.getUuid()
                if (s1.isNullOrEmpty() || s1 == s) continue
                val s2 = track.getTitle()
                val date2 = track.getDate()
                val v2 = if (date2 != null) {
                    val ts = date2 as RealmInstant
                    // Converts the instant to epoch milliseconds. For example, 1700 seconds and
                    // 250,000,000 nanoseconds give 1,700,000 + 250 = 1,700,250.
                    ts.epochSeconds * 1000L + ts.nanosecondsOfSecond / 1000000
                } else null
                // 86,400,000 ms is 24 hours. A track one hour older than l (difference 3,600,000)
                // is rejected, while an undated track passes this test.
                if (NameFilter.accepts(s2) && (v2 == null || l - v2 >= 86400000L)) {
                    val ap = track.getRoute() ?: continue
                    val point = ListUtils.firstOrNull(ap) as VMLocation? ?: continue
                    val v4 = point.latitude
                    val v5 = point.longitude
                    // Comparing the absolute value with MAX_VALUE is false for NaN and for
                    // infinities, so those points are dropped before the latitude and longitude
                    // range checks.
                    if (Math.abs(v4) <= Double.MAX_VALUE && Math.abs(v5) <= Double.MAX_VALUE &&
                        v4 in -90.0..90.0 && v5 in -180.0..180.0
                    ) {
                        list.add(TrackLocation(s1, point.latitude, point.longitude))
                        // Stops scanning the query results as soon as the fifth location is added.
                        if (list.size == 5) break
                    }
                }
            }
            return list
        }
    }

    private fun ignoreMenu(menu: MenuBuilder) {
    }

    /**
     * Gets a fresh dispatcher, runs the save as a blocking write and casts its result to Boolean;
     * a non-Boolean result throws.
     */
    fun saveRegion(l: Long, gh: GeocodedAddress?, hh: TrackLocation): Boolean =
        ((payload as Function0<*>).invoke() as Dispatcher6).writeBlocking(SaveRegionTransaction(l, gh, hh)) as Boolean

    override fun visitAnnotation(tt: ClassReference, fi: Identifier): ArgumentVisitor? = null

    /**
     * Tag 18 sends a one-way parcel carrying the interface token and the payload token. Every
     * other tag sends an account request whose answer arrives through a binder.
     */
    override fun accept(o: Any, o1: Any) {
        when (type.toInt()) {
            18 -> {
                val pd = (o as TelemetryClient).getServiceOrThrow() as TelemetryService
                val token = payload as zab
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(pd.descriptor)
                ParcelHelper2.writeParcelable(obtain, token)
                // The task source is completed with null right after the send, so its result only
                // reports that the send returned, not any reply.
                pd.sendOneWay(obtain)
                (o1 as TaskCompletionSource<Void?>).setResult(null)
            }
            else -> {
                val request = payload as AccountRequest
                val client = o as ServiceConnectionClient
                // The binder holds o1's task source, so the remote reply completes that source
                // later; this method itself never completes it.
                val tokenCallback = ResultBinder(request, o1 as TaskCompletionSource<Boolean?>)
                val pd = client.getServiceOrThrow() as RemoteProxy
                val complianceOptions = ComplianceOptions(-1, -1, 0, true)
                val r = ApiMetadata(complianceOptions, false)
                r.default_ = false
                val accountName = request.accountName
                val obtain = pd.obtainRequest()
                // The order binder, account name, metadata is the layout the receiving side reads;
                // reordering these writes would make it misread the parcel. The parcel is then
                // sent with transaction code 2.
                obtain.writeStrongBinder(tokenCallback)
                obtain.writeString(accountName)
                ParcelCodec.write(obtain, r)
                pd.transactVoid(obtain, 2)
            }
        }
    }

    /**
     * Wraps the single argument in a one-element array because the scheduler's apply takes an
     * argument array.
     */
    override fun apply(o: Any?): Any? =
        (payload as MergingSource).scheduler.apply(arrayOf(o))

    fun setClassName2(s: String?) = (payload as ViewStructure).setClassName(s)

    /**
     * A failed removed-maps request is only logged and reported; nothing retries it.
     */
    override fun onFailure(call: Call, e: IOException) {
        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "loadRemovedFromSalesIndex ERROR: %s", e.message)
    }

    fun setContentDescription2(s: String?) = (payload as ViewStructure).setContentDescription(s)

    /**
     * Expanding shows the background and touch observer fully; collapsing hides them and makes the
     * search bar VISIBLE (0). Both paths make the search toolbar INVISIBLE (4) and reset the title
     * width to WRAP_CONTENT (-2).
     */
    override fun setExpanded(z: Boolean) {
        val helper = payload as SearchBarTransitionHelper
        val view = helper.touchObserver
        if (z) {
            helper.setBackgroundAlpha(1.0f)
            view.setAlpha(1.0f)
        } else {
            helper.setBackgroundAlpha(0.0f)
            view.setAlpha(0.0f)
            helper.searchBar.setVisibility(0)
        }
        helper.searchToolbar.setVisibility(4)
        val editText = helper.titleTextView
        val layoutParams = editText.getLayoutParams()
        layoutParams.width = -2
        editText.setLayoutParams(layoutParams)
    }

    /**
     * Parses the payload bytes as a flag snapshot and returns silently if parsing fails. For each
     * registered listener it checks every snapshot key against the global flag registry, then
     * calls notifyChanged at most once.
     */
    override fun onValue(o: Any?) {
        val update = o as ConfigUpdate
        val byteArray = payload as ByteArray
        val snapshot = try {
            FlagSnapshot.parse(byteArray, Extensions.empty)
        } catch (e: zzaeh) {
            return
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
        // meanwhile cause no ConcurrentModificationException.
        val iterator = (update.registry.listeners as CopyOnWriteArrayList<UpdateListener>).iterator()
        var notified = false
        while (iterator.hasNext()) {
            iterator.next()
            val keys = snapshot.keys()
            val registry = PhenotypeContextHolder.registry
            var changed = false
            // A null or empty key set leaves changed false, so nothing is notified.
            if (keys != null && !keys.isEmpty()) {
                for (key in keys as Collection<String>) {
                    // Keys with no registry entry are skipped.
                    val entry = (registry.flags as ConcurrentHashMap<*, *>)[key] as FlagEntry? ?: continue
                    val cache = entry.cache
                    // A disabled cache counts as a change. An enabled cache only gets its pending
                    // value cleared and does not count as a change.
                    changed = changed or if (!cache.enabled) {
                        true
                    } else {
                        val pending = cache.pending
                        if (pending != null && (pending.stale || (pending.state as FlagEntry.State).code == 3 || cache.policy.shouldRefresh())) {
                            // The condition is tested again under the cache lock because another
                            // thread may have cleared or replaced pending since the unlocked
                            // check. Incrementing generation lets readers see that pending was
                            // dropped.
                            synchronized(cache) {
                                val current = cache.pending
                                if (current != null && (current.stale || (current.state as FlagEntry.State).code == 3 || cache.policy.shouldRefresh())) {
                                    cache.pending = null
                                    (cache.generation.value as AtomicInteger).incrementAndGet()
                                }
                            }
                        }
                        false
                    }
                }
            }
            // Notify only once, however many listeners saw a change.
            if (changed && !notified) {
                update.callback.notifyChanged()
                notified = true
            }
        }
    }

    /**
     * Plays six animators together, all lasting hideDuration. Start delays are staggered: when
     * expanding, the first fade starts at once and the touch observer fade waits showDuration;
     * when collapsing, the delays swap. For example, with showDuration 100 and hideDuration 250,
     * expanding runs the first fade from 0 to 250 and the second from 100 to 350.
     */
    override fun createToggleAnimator(z: Boolean): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animatorCreateFadeAnimator = createFadeAnimator(z)
        val data = payload as SearchBarTransitionHelper
        val view = data.editText
        val int = data.showDuration
        val fastOutSlowInInterpolator = data.exitInterpolator
        val fastOutLinearInInterpolator = data.enterInterpolator
        val int2 = data.hideDuration
        animatorCreateFadeAnimator.setDuration(int2.toLong())
        animatorCreateFadeAnimator.setStartDelay(if (z) 0L else int.toLong())
        animatorCreateFadeAnimator.setInterpolator(if (z) fastOutLinearInInterpolator else fastOutSlowInInterpolator)
        // HolderUpdateListener tags 1, 0 and 2 attach the two plain fades and the width animator
        // to this holder.
        animatorCreateFadeAnimator.addUpdateListener(HolderUpdateListener(this, 1.toByte()))
        val animatorCreateFadeAnimator2 = createFadeAnimator(z)
        animatorCreateFadeAnimator2.setDuration(int2.toLong())
        animatorCreateFadeAnimator2.setStartDelay(if (z) int.toLong() else 0L)
        animatorCreateFadeAnimator2.setInterpolator(if (z) fastOutSlowInInterpolator else fastOutLinearInInterpolator)
        animatorCreateFadeAnimator2.addUpdateListener(AlphaUpdates.forView(data.touchObserver))
        val animatorCreateFadeAnimator3 = createFadeAnimator(z)
        animatorCreateFadeAnimator3.setDuration(int2.toLong())
        animatorCreateFadeAnimator3.setInterpolator(if (z) fastOutLinearInInterpolator else fastOutSlowInInterpolator)
        animatorCreateFadeAnimator3.addUpdateListener(HolderUpdateListener(this, 0.toByte()))
        // The width animates from the search bar text to the edit text when expanding, and back
        // when collapsing. For example, 200 to 320 becomes 320 to 200.
        val textView = if (z) data.searchBar.getTextView() else view
        val textView2 = if (z) view else data.searchBar.getTextView()
        val animatorOfInt = ValueAnimator.ofInt(textView.getWidth(), textView2.getWidth())
        animatorOfInt.setDuration(int2.toLong())
        animatorOfInt.setInterpolator(if (z) fastOutLinearInInterpolator else fastOutSlowInInterpolator)
        animatorOfInt.addUpdateListener(HolderUpdateListener(this, 2.toByte()))
        // This is the helper's own createFadeAnimator, not the companion one used above.
        val backgroundAnimator = data.createFadeAnimator(z)
        val animatorSet2 = AnimatorSet()
        data.searchBar.getAppBarLayoutParentIfExists()
        animatorSet.playTogether(animatorCreateFadeAnimator, animatorCreateFadeAnimator2, animatorCreateFadeAnimator3, animatorOfInt, backgroundAnimator, animatorSet2)
        return animatorSet
    }

    override fun visitEnd() {
    }

    /**
     * Gives the horizontal distance between the search bar's left edge and the toolbar's start
     * inside the right container. For LTR, with start 40, padding 16 and margin 8, it is 16. For
     * RTL it measures from the right edge: width 300, start 40 and container 360 give 340 - 336 =
     * 4.
     */
    fun calculateEndOffset(toolbar: Toolbar): Int {
        val helper = payload as SearchBarTransitionHelper
        val start = helper.getLeftRelativeTo(helper.searchBar)
        val container = helper.rightContainer
        val paddingStart = container.getPaddingStart()
        val marginStart = (toolbar.getLayoutParams() as ViewGroup.MarginLayoutParams).getMarginStart()
        if (Layouts.isLayoutRtl(helper.searchBar)) {
            return helper.searchBar.getWidth() + start - (container.getWidth() - paddingStart - marginStart)
        }
        return start - paddingStart - marginStart
    }

    /**
     * Maps the arguments to left, top, width and height, with both scroll values fixed at 0.
     */
    fun setDimens2(i: Int, i1: Int, i2: Int, i3: Int) = (payload as ViewStructure).setDimens(i, i1, 0, 0, i2, i3)

    override fun visitEnumValue(fi: Identifier, tt: ClassReference, fi1: Identifier) {
    }

    /**
     * Passes null package and type names, so only the id and the entry name s are set.
     */
    fun setId2(i: Int, s: String?) = (payload as ViewStructure).setId(i, null, null, s)

    /**
     * The next index comes from the view argument, but the page change is applied to the holder's
     * pager, and only when pager.a is true. Returns true in both cases.
     */
    override fun advancePage(view: View): Boolean {
        val indexPicker = view as ViewPager2
        val holder = payload as PagerHolder
        val i = indexPicker.getCurrentItem() + 1
        val pager = holder.pager as ViewPager2
        if (pager.a) {
            pager.setCurrentItemInternal(i, true)
        }
        return true
    }

    fun getExtras2(): Bundle = (payload as ViewStructure).getExtras()

    fun setText2(sequence: CharSequence?) = (payload as ViewStructure).setText(sequence)

    /**
     * Records only two names. version is kept only when the value is an IntArray, otherwise the
     * previous value stays; multifileClassName is set to null when the value is not a String. All
     * other names are ignored.
     */
    override fun setMetadataValue(fi: Identifier, o: Any?) {
        val reader = payload as KotlinMetadataHeader
        val s = fi.asString()
        if ("version" == s) {
            if (o is IntArray) {
                reader.metadataVersion = o
            }
        } else if ("multifileClassName" == s) {
            reader.multifileClassName = if (o is String) o else null
        }
    }

    fun getWrapped(): com.google.android.gms.dynamic.IObjectWrapper = payload as com.google.android.gms.dynamic.IObjectWrapper

    /**
     * Sets only the text size; the foreground color, background color and style flags are all 0.
     */
    fun setTextStyle2(f: Float) = (payload as ViewStructure).setTextStyle(f, 0, 0, 0)

    override fun reset() {
    }

    fun getStructure(): ViewStructure = payload as ViewStructure

    override fun onSessionEvent(sm: ChainableSetter) {
        when (type.toInt()) {
            // Type 20 forwards to AuthCallbacks.onAuthSuccess. Every other type forwards to the
            // wrapped StatusListener.
            20 -> (payload as AuthCallbacks).onAuthSuccess(sm as zzaia)
            else -> (payload as StatusListener).onSessionEvent(sm)
        }
    }

    override fun onAction(o: MenuBuilder) {
        when (type.toInt()) {
            3 -> Unit
            else -> {
                val tool = payload as Toolbar
                if (tool.isOverflowMenuShowing()) return
                // The toolbar's menu host helper (package-private in the served Toolbar) hands the menu to every provider.
                (Toolbar::class.java.getDeclaredField("mMenuHostHelper").apply { isAccessible = true }.get(tool) as androidx.core.view.MenuHostHelper).onPrepareMenu(o)
            }
        }
    }

    /**
     * Same dispatcher pattern as saveRegion, running the mark-checked transaction and casting its
     * result to Boolean.
     */
    fun markChecked(hh: TrackLocation, l: Long): Boolean =
        ((payload as Function0<*>).invoke() as Dispatcher6).writeBlocking(MarkCheckedTransaction(hh, l)) as Boolean

    /**
     * Caps the encoder buffer at 4096 bytes. For example, a 300-byte message gets a 300-byte
     * buffer and a 10,000-byte message gets 4096. Bytes still in the buffer are flushed only when
     * its position is above 0.
     */
    @Throws(IOException::class)
    fun writeMessage(message: com.google.protobuf.GeneratedMessageLite) {
        val out = payload as ByteArrayOutputStream
        try {
            val size = message.getSerializedSize(null)
            val bufferSize = if (size > 4096) 4096 else size
            val encoder = OutputStreamEncoder(out, bufferSize)
            message.writeTo(encoder)
            if (encoder.position > 0) {
                encoder.flushBuffer()
            }
        } finally {
            // The stream is closed even when encoding throws, so the payload stream cannot take a
            // second message.
            out.close()
        }
    }

    /**
     * An empty deque means every data item was closed; otherwise the exception reports the depth
     * and the innermost scope.
     */
    @Throws(IOException::class)
    fun assertNoOpenScope() {
        val deque = payload as ArrayDeque<Long>
        if (deque.isEmpty()) return
        throw IOException("data item not completed, stackSize: ${deque.size} scope: ${currentScope()}")
    }

    /**
     * Passes when the current scope equals l. On a mismatch it throws only when the current scope
     * is -1 or -2, and returns quietly otherwise. For example, current -1 with l 5 throws
     * "expected ... 5 but found -1", while current 7 with l 5 returns.
     */
    @Throws(IOException::class)
    fun checkScope(l: Long) {
        var scope = currentScope()
        if (scope != l) {
            // Only the string scopes (-1 and -2) are rejected here.
            if (scope != -1L) {
                if (scope != -2L) return
                scope = -2L
            }
            throw IOException(BuilderStarts.start("expected non-string scope or scope ", " but found ", l).append(scope).toString())
        }
    }

    /**
     * An empty deque reads as scope 0, and the head of the deque is taken as the current scope.
     */
    fun currentScope(): Long {
        val deque = payload as ArrayDeque<Long>
        return if (deque.isEmpty()) 0L else deque.peek()
    }

    /**
     * Locking hides the background, toolbar and touch observer and makes the search bar INVISIBLE;
     * unlocking restores only the background and touch observer alpha. Both paths show the search
     * toolbar.
     */
    override fun setLocked(z: Boolean) {
        val helper = payload as SearchBarTransitionHelper
        val view = helper.touchObserver
        if (z) {
            helper.setBackgroundAlpha(0.0f)
            helper.toolbar.setAlpha(0.0f)
            view.setAlpha(0.0f)
            helper.searchBar.setVisibility(4)
        } else {
            helper.setBackgroundAlpha(1.0f)
            view.setAlpha(1.0f)
        }
        helper.searchToolbar.setVisibility(0)
    }

    /**
     * A map that is already owned returns AlreadyCharged without calling the API or touching
     * preferences. Otherwise the charge runs first, so if it throws, the flag and lastChargedMapId
     * stay unchanged.
     */
    suspend fun chargeFirstFreeMap(context: Context, store: MapStore, mapInfo: MapInfo, s: String): Any {
        if (store.ownedMaps.contains(mapInfo)) {
            return AlreadyCharged.instance
        }
        (payload as MapPurchaseApi).chargeFreeMap(s, mapInfo)
        val preferences = MapStore.preferences(context)
        val editor = preferences.prefs.edit()
        editor.putString("firstFreeMapCharged", preferences.encode(true.toString()))
        // commit writes synchronously before returning, so the flag is stored by the time
        // lastChargedMapId is set.
        editor.commit()
        store.lastChargedMapId = mapInfo.mapId
        return ChargeDone.instance
    }

    /**
     * A successful task does nothing here, so the payload source only ever receives failures from
     * this listener. trySetException leaves a source that is already complete unchanged.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) return
        val source = payload as TaskCompletionSource<Any?>
        val exception = task.exception
        Objects.requireNonNull(exception)
        source.trySetException(exception!!)
    }

    /**
     * Loads the standard spatial spring style from the helper's context and sets start as the
     * current position and end as the final position. For example, 44 to 0 slides the view 44
     * pixels back to its rest place.
     */
    fun createSpringTransition(view: View, xh: MiscUtils, start: Float, end: Float): AnimationItem {
        val aqVar = AnimationItem(view, xh)
        val spring = SpringStyles.load(
            (payload as SearchBarTransitionHelper).context,
            R.style.Motion_Material3_Spring_Standard_Default_Spatial
        )
        aqVar.spring = spring
        aqVar.position = start
        // The flag must be set together with position, or the spring would not use this start
        // value.
        aqVar.initialized = true
        spring.finalPosition = end.toDouble()
        return aqVar
    }

    /**
     * Uses the placeholder view unless it is empty or the bar is expanding, in which case it uses
     * the text view. The offset is calculateOffsetX minus the toolbar's end offset; in RTL the
     * width difference is added so right edges line up. For example, 60 - 16 = 44, and in RTL with
     * widths 200 and 150 it becomes 94.
     */
    fun createTextTransition(t: View, z: Boolean): AnimationItem {
        val data = payload as SearchBarTransitionHelper
        var textView = data.searchBar.getPlaceholderTextView()
        if (TextUtils.isEmpty(textView.getText()) || z) {
            textView = data.searchBar.getTextView()
        }
        var calculateEndOffset = (data.calculateOffsetX(textView, t) - calculateEndOffset(data.toolbar)).toFloat()
        if (Layouts.isLayoutRtl(data.searchBar)) {
            calculateEndOffset += (textView.getWidth() - t.getWidth()).toFloat()
        }
        val startFloat = if (z) calculateEndOffset else 0.0f
        val endFloat = if (z) 0.0f else calculateEndOffset
        return createSpringTransition(t, AnimationItem.HORIZONTAL, startFloat, endFloat)
    }

    /**
     * Applies the same title, route and coordinate checks as queryRecentTracks but without the
     * date, region or exclusion filters. s is bound to $0, and any failed check returns null.
     */
    fun findTrackLocation(s: String?): TrackLocation? {
        val vo = (payload as Function0<*>).invoke() as Dispatcher6
        val track = vo.query(AdapterFactory.factory.classOf(VMTrack::class.java), "description != 'vmdraw' AND uuid == $0", s)
            .snapshot().findFirstObject() as VMTrack? ?: return null
        if (!NameFilter.accepts(track.getTitle())) return null
        val ap = track.getRoute() ?: return null
        val point = ListUtils.firstOrNull(ap) as VMLocation? ?: return null
        val v3 = point.latitude
        val v4 = point.longitude
        return if (Math.abs(v3) <= Double.MAX_VALUE && Math.abs(v4) <= Double.MAX_VALUE && v3 in -90.0..90.0 && v4 in -180.0..180.0) {
            TrackLocation(s, point.latitude, point.longitude)
        } else null
    }

    fun getBundle(): Bundle = payload as Bundle

    /**
     * Animates a width between the search bar's width and the right container's inner width, less
     * its paddings and the toolbar's margins. For example, 360 - 32 - 16 = 312, so expanding runs
     * 300 to 312. The margins always come from helper.toolbar, even when the animated view is the
     * search toolbar.
     */
    fun createToolbarTransition(z: Boolean, toolbar: Toolbar): AnimationItem {
        val helper = payload as SearchBarTransitionHelper
        val width = helper.searchBar.getWidth()
        val container = helper.rightContainer
        val containerWidth = container.getWidth()
        val paddingStart = container.getPaddingStart()
        val padding = container.getPaddingEnd() + paddingStart
        val layoutParams = helper.toolbar.getLayoutParams() as ViewGroup.MarginLayoutParams
        val marginStart = layoutParams.getMarginStart()
        val innerWidth = containerWidth - padding - (layoutParams.getMarginEnd() + marginStart)
        val start = if (z) width else innerWidth
        val end = if (z) innerWidth else width
        val aqVar = createSpringTransition(toolbar, ToolbarWidthProperty(this), start.toFloat(), end.toFloat())
        val lv = ToolbarWidthCallback(this, z, toolbar)
        // The contains check keeps a second equal callback out of the listener list.
        if (!aqVar.listeners.contains(lv)) {
            aqVar.listeners.add(lv)
        }
        return aqVar
    }

    /**
     * Returns seven items in a fixed order: width and horizontal shift for the toolbar, the same
     * for the search toolbar, a vertical shift of the right container, then text shifts for the
     * edit text and the title. Expanding starts at the offsets and ends at 0.
     */
    override fun getItems(z: Boolean): List<AnimationItem?> {
        val helper = payload as SearchBarTransitionHelper

        val frameLayout = helper.searchToolbar

        val toolbar = helper.toolbar

        val aqVarCreateToolbarTransition = createToolbarTransition(z, toolbar)
        val calculateEndOffset = this.calculateEndOffset(toolbar)
        val aqVarCreateSpringTransition = createSpringTransition(toolbar, AnimationItem.HORIZONTAL, (if (z) calculateEndOffset else 0).toFloat(), (if (z) 0 else calculateEndOffset).toFloat())
        val aqVarCreateToolbarTransition2 = createToolbarTransition(z, frameLayout)
        val calculateEndOffset2 = this.calculateEndOffset(frameLayout)
        val aqVarCreateSpringTransition2 = createSpringTransition(frameLayout, AnimationItem.HORIZONTAL, (if (z) calculateEndOffset2 else 0).toFloat(), (if (z) 0 else calculateEndOffset2).toFloat())
        // For example, a search bar top of 120 and a toolbar top of 40 give an offset of 80, so
        // expanding moves the container from 80 to 0.
        val offset = helper.getTopRelativeTo(helper.searchBar) - helper.getTopRelativeTo(toolbar)
        val i1 = if (z) offset else 0
        val i2 = if (!z) offset else 0

        return listOf<AnimationItem?>(
            aqVarCreateToolbarTransition,
            aqVarCreateSpringTransition,
            aqVarCreateToolbarTransition2,
            aqVarCreateSpringTransition2,
            createSpringTransition(helper.rightContainer, AnimationItem.VERTICAL, i1.toFloat(), i2.toFloat()),
            createTextTransition(helper.editText, z),
            createTextTransition(helper.titleTextView, z)
        )
    }

    override fun visitClassLiteral(fi: Identifier, yt: ClassLiteral) {
    }

    fun putBundleString(s: String?, s1: String) {
        (payload as Bundle).putString(s, s1)
    }

    /**
     * On success the task result is passed on. On failure the literal "NO_RECAPTCHA" is passed
     * instead, so the failure is not carried into the continuation's result.
     */
    override fun then(task: Task<String>): Any? {
        val request = payload as TokenRequest
        return if (task.isSuccessful) {
            request.fetchRecaptchaToken(task.result)
        } else {
            val exception = task.exception
            Checks.requireNotNull(exception)
            val message = exception?.message
            request.fetchRecaptchaToken("NO_RECAPTCHA")
        }
    }

    /**
     * A response that is not successful is logged and closed. A successful body is streamed into a
     * pull parser with namespaces turned off; parse errors are logged and swallowed, and use
     * closes the stream in both cases.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.successful) {
            CallbackRegistry.EMPTY_ENTRY.logWarn("Unexpected response code: %s", response)
            response.close()
            return
        }
        val inputStream = response.body.asBufferedSource().inputStream()
        val parser = payload as RemovedMapsParser
        inputStream.use {
            try {
                val xmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
                xmlPullParser.setFeature(
                    "http://xmlpull.org/v1/doc/features.html#process-namespaces",
                    false
                )
                // A null encoding lets the parser work out the encoding from the stream itself.
                xmlPullParser.setInput(inputStream, null)
                parser.parseRemovedMaps(xmlPullParser)
            } catch (e: Exception) {
                CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "Error parsing XML stream")
            }
        }
    }

    /**
     * Copies the search bar's text and hint into the title view and shows it. The search toolbar
     * gets a new Drawable built from the search bar's constant state instead of the same instance.
     * The menu is always cleared, and it is inflated again, with its child views disabled, only
     * when the helper reports visible items.
     */
    override fun release() {
        val helper = payload as SearchBarTransitionHelper

        val materialToolbar = helper.searchToolbar
        val title = helper.searchBar.getTextView().getText()
        val labelText = helper.searchBar.getTextView().getHint()
        val textView = helper.titleTextView

        textView.setText(title)
        textView.setHint(labelText)
        textView.setVisibility(0)

        if (helper.searchBar.getBackground() != null && helper.searchBar.getBackground().getConstantState() != null) {
            materialToolbar.setBackground(helper.searchBar.getBackground().getConstantState()!!.newDrawable())
        }

        val menu: Menu? = materialToolbar.getMenu()
        menu?.clear()
        if (helper.hasVisibleMenuItems()) {
            materialToolbar.inflateMenu(helper.searchBar.getMenuResId())
            SearchBarTransitionHelper.disableChildViews(materialToolbar)
        }

    }

    /**
     * data and filePartClassNames share the tag 0 array visitor and strings uses tag 1; any other
     * name returns null, so that array is not visited.
     */
    override fun createFieldHandler(fi: Identifier): ArrayArgumentVisitor? {
        val s1 = fi.asString()

        return if ("data".equals(s1) || "filePartClassNames".equals(s1)) {
            MetadataArrayVisitor(this, 0.toByte())
        } else if ("strings" == s1) {
            MetadataArrayVisitor(this, 1.toByte())
        } else null
    }

    // Pushes a chunk onto the stack, merging smaller chunks so that sizes stay balanced by depth.
    fun pushRope(tk: ByteString4) {
        // Balanced chunks go on the stack, possibly merged. A ByteRope that isn't balanced is
        // split and its halves pushed left then right, and any other type is rejected.
        if (tk.isBalanced()) {
            val size = tk.size()
            val iArr = ByteRope.fibonacciLengths
            // A size not in the table maps to the index of the largest entry below it. For
            // example, in a table with 5 and 8 as neighbours, size 6 picks the index of 5 and i
            // becomes 8, while an exact size 5 also gives 8.
            var binarySearch = Arrays.binarySearch(iArr, size)
            if (binarySearch < 0) {
                binarySearch = -(binarySearch + 1) - 1
            }
            val i = iArr[binarySearch + 1]
            val stack = payload as Stack<ByteString4>
            // When the top chunk is shorter than i, the smaller top chunks are merged with tk
            // before pushing; otherwise tk is pushed unchanged.
            if (!stack.isEmpty() && stack.peek().size() < i) {
                val i2 = iArr[binarySearch]
                var nodeObtain: ByteString4 = stack.pop()
                // Each popped chunk becomes the left child, so the merged node keeps the bytes in
                // stack order.
                while (!stack.isEmpty() && stack.peek().size() < i2) {
                    nodeObtain = ByteRope(stack.pop(), nodeObtain)
                }
                var node = ByteRope(nodeObtain, tk)
                while (!stack.isEmpty()) {
                    val iArr3 = ByteRope.fibonacciLengths
                    var binarySearch3 = Arrays.binarySearch(iArr3, node.totalLength)
                    if (binarySearch3 < 0) {
                        binarySearch3 = -(binarySearch3 + 1) - 1
                    }
                    val i3 = iArr3[binarySearch3 + 1]
                    // Merging stops once the chunk below is at least the next table length above
                    // the node's length, so lengths grow toward the bottom of the stack.
                    if (stack.peek().size() >= i3) break
                    node = ByteRope(stack.pop(), node)
                }
                stack.push(node)
                return
            }
            stack.push(tk)
            return
        }
        if (tk is ByteRope) {
            val rope = tk
            // The left half is pushed before the right half so that stack order matches byte
            // order.
            pushRope(rope.left)
            pushRope(rope.right)
            return
        }
        val name = tk.javaClass.toString()
        Errors.illegalArgument(
            BuilderAppends.concat(StringBuilder(name.length + 49), "Has a new type of ByteString been created? Found ", name)
        )
    }

    // Returns false once a known destination was handled, true for any other item.
    override fun onFilter(o: MenuBuilder, v: MenuItemData): Boolean {
        // A null listener and any tag other than 3 also return false.
        var z = false
        when (type.toInt()) {
            3 -> {
                val listener = (payload as BottomNavigationView).selectedListener
                if (listener != null) {
                    // The listener's payload must be a MainActivity with a non-null binding, or
                    // the cast or the !! throws. The three items select pages 0, 1 and 2 without
                    // smooth scrolling.
                    val mainActivity = (listener as TaskCallbackDispatcher).payload as MainActivity

                    when (v.itemId) {
                        R.id.navigation_catalog -> {
                            (mainActivity.binding!!.secondary as ViewPager2).setCurrentItem(0, false)
                        }
                        R.id.navigation_local_maps -> {
                            (mainActivity.binding!!.secondary as ViewPager2).setCurrentItem(1, false)
                        }
                        R.id.navigation_online_maps -> {
                            (mainActivity.binding!!.secondary as ViewPager2).setCurrentItem(2, false)
                        }
                        else -> z = true
                    }
                }
                return z
            }
            else -> return false
        }
    }

    override fun onMessage(message: String) {
        when (type.toInt()) {
            20 -> {
                // Type 20 turns the message into a status for onFailure2. Other types pass the raw
                // message on.
                val status = Features.statusOf(message)
                (payload as AuthCallbacks).onFailure2(status)
            }
            else -> (payload as StatusListener).onMessage(message)
        }
    }

    /**
     * Only the first two providers are asked, so the payload array needs at least two entries.
     */
    override fun isSupported(c: Class<*>): Boolean {
        val payloads = payload as Array<SchemaProvider>
        for (i in 0..1) {
            if (payloads[i].isSupported(c)) {
                return true
            }
        }
        return false
    }

    /**
     * The first provider that supports c supplies the schema, so provider order decides which one
     * wins. null is returned only if Failures.raise returns instead of throwing.
     */
    override fun getSchemaFor(c: Class<*>): MessageInfo2? {
        val payloads = payload as Array<SchemaProvider>
        for (i in 0..1) {
            val payloadsItem = payloads[i]
            if (payloadsItem.isSupported(c)) {
                return payloadsItem.getSchemaFor(c)
            }
        }
        Failures.raise("No factory is available for message type: " + c.name)
        return null
    }
}
